/*
 * Dialog button listener that only cancels the dialog; the SpleshActivity passed in is not kept.
 */
package app.blur.listeners;

import android.content.DialogInterface;

import com.auto.blur.images.background.dslr.camera.autoblur.SpleshActivity;

public class SplashCancelListener implements DialogInterface.OnClickListener {
    public SplashCancelListener(SpleshActivity activity){
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
