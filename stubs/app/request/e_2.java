// Stand-in for the HTTP request library's disk cache: the served package's disk cache on a folder.
package app.request;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class e_2 extends DiskBasedCache implements c.a.b.Cache {

    public e_2(File folder) {
        super(folder);
    }
}
