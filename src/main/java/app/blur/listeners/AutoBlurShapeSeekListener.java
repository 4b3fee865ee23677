/*
 * Seek bar listener that resizes the shape overlay of AutoBlurActivity and keeps the chosen size
 * separately for each shape type.
 */
package app.blur.listeners;

import android.widget.SeekBar;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;

public class AutoBlurShapeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoBlurActivity activity;

    public AutoBlurShapeSeekListener(AutoBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The type string picks which stored size to update, so each shape keeps its own value; an
        // unmatched type stores nothing but the view is still resized below.
        if (activity.shapeView.getType().equals("circle")) {
            activity.circleSize = progress;
        } else if (activity.shapeView.getType().equals("square")) {
            activity.squareSize = progress;
        } else if (activity.shapeView.getType().equals("rectangle")) {
            activity.rectangleSize = progress;
        }
        // Applied on every change, whether or not the user made it.
        activity.shapeView.setShapeSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
