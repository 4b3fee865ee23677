/*
 * Listens for the media scanner to finish with a saved picture.
 */
package app.blur.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

/** Reports the end of the media scan of a saved picture. */
public class SaveCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final EditImageActivity activity;

    public SaveCompleteListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Logs the scanned path and the content URI the scanner gave it under the ExternalStorage
        // tag; uri is null when the scan failed.
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
