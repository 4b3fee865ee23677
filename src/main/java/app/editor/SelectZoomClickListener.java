/*
 * Switches manual blur to zoom. Five tool icons are redrawn so only zoom shows its selected
 * picture. Four tool labels turn grey and the zoom label black. The activity then enables panning.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import app.common.Utils;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class SelectZoomClickListener implements View.OnClickListener {

    public final ManualBlurActivity activity;

    public SelectZoomClickListener(ManualBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The lasso, blur, auto blur and restore icons return to their plain pictures.
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.lasso);
        activity.lassoButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blur);
        activity.blurButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_blur);
        activity.ablurButton.setImageBitmap(b);

        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.restore);
        activity.restoreButton.setImageBitmap(b);

        // zoom__select, with its double underscore, is the resource name as it stands.
        b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zoom__select);
        activity.zoomButton.setImageBitmap(b);

        // The labels follow the icons: the four idle tools get icon_grey and the chosen tool gets
        // black. The static getters take the activity and return its label views.
        TextView textView = ManualBlurActivity.getBlurLabel(activity);
        Utils.setTextColor(activity, R.color.icon_grey, textView);
        textView = ManualBlurActivity.getAblurLabel(activity);
        Utils.setTextColor(activity, R.color.icon_grey, textView);
        textView = ManualBlurActivity.getLassoLabel(activity);
        Utils.setTextColor(activity, R.color.icon_grey, textView);
        textView = ManualBlurActivity.getRestoreLabel(activity);
        Utils.setTextColor(activity, R.color.icon_grey, textView);
        textView = ManualBlurActivity.getZoomLabel(activity);
        Utils.setTextColor(activity, R.color.black, textView);

        // Enabling pan comes last, after the toolbar shows zoom as chosen.
        activity.enablePan();
    }
}
