/*
 * Seek bar listener that blurs the image in AutoBlurActivity again on each progress change and
 * shows the value in the size label.
 */
package app.blur.listeners;

import android.widget.SeekBar;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;

public class AutoBlurSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoBlurActivity activity;

    public AutoBlurSizeSeekListener(AutoBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For progress 12 the label reads "Size (12 )"; fromUser is ignored, so changes made in
        // code also trigger applyBlur.
        activity.sizeText.setText("Size (" + progress + " )");
        activity.applyBlur(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
