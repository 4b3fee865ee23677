/*
 * One entry in the album list; AlbumAdapter reads only its file path.
 */
package app.gallery;

import java.io.File;

public class AlbumItem {

    public File file;

}
