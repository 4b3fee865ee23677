/*
 * Switches the manual blur screen to its blur tool when clicked. Every tool button gets a freshly
 * decoded icon, and only the blur button shows its selected variant. Every label is recoloured so
 * that the blur label is black and the others are icon grey. The activity's blur mode is set last.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import app.common.Utils;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class SelectBlurClickListener implements View.OnClickListener{

	/**
	 * Activity whose toolbar views and blur mode setter are updated on each click.
	 */
	public final ManualBlurActivity activity;

	public SelectBlurClickListener(ManualBlurActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// All five icons are reassigned, not just the previous and new selections, so no earlier
		// tool highlight survives the click.
		Bitmap lassoIcon = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.lasso);
		activity.lassoButton.setImageBitmap(lassoIcon);
		Bitmap blurIcon = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.blur_select);
		activity.blurButton.setImageBitmap(blurIcon);
		Bitmap ablurIcon = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.a_blur);
		activity.ablurButton.setImageBitmap(ablurIcon);
		Bitmap restoreIcon = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.restore);
		activity.restoreButton.setImageBitmap(restoreIcon);
		Bitmap zoomIcon = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.zoom);
		activity.zoomButton.setImageBitmap(zoomIcon);

		// The blur label alone becomes black; lasso, ablur, restore and zoom labels are set to
		// icon grey.
		TextView blurLabel = ManualBlurActivity.getBlurLabel(activity);
		Utils.setTextColor(activity, R.color.black,blurLabel);

		TextView ablurLabel = ManualBlurActivity.getAblurLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,ablurLabel);

		TextView lassoLabel = ManualBlurActivity.getLassoLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,lassoLabel);

		TextView restoreLabel = ManualBlurActivity.getRestoreLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,restoreLabel);

		TextView zoomLabel = ManualBlurActivity.getZoomLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,zoomLabel);

		// The mode is switched after the toolbar visuals are updated.
		activity.setBlurMode();
	}
}
