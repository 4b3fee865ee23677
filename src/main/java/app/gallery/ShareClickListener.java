/*
 * Shares a saved album picture. It inserts a JPEG entry into the media store and decodes the file
 * at the given position into it. It then opens a share chooser with the entry's content URI.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/** Shares a saved picture of My creations through any app, as a media-store copy. */
public class ShareClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public ShareClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The entry is created without data; the stream below fills it.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream before the share intent goes out, so the bytes have
        // been written by then.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // The decoded file is encoded again as JPEG at quality 100, the highest, whatever
            // format the file had.
            BitmapFactory.decodeFile(adapter.items.get(position).file.getPath()).compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            System.err.println(e);
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick any app that accepts image/jpeg through EXTRA_STREAM.
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
