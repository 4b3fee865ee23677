package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import app.common.Utils;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class SelectRestoreClickListener implements View.OnClickListener{

	public final ManualBlurActivity activity;

	public SelectRestoreClickListener(ManualBlurActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		Bitmap icon54 = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.lasso);
		activity.lassoButton.setImageBitmap(icon54);
		Bitmap icon53 = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.blur);
		activity.blurButton.setImageBitmap(icon53);
		Bitmap icon52 = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.a_blur);
		activity.ablurButton.setImageBitmap(icon52);
		Bitmap icon51 = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.restore__select);
		activity.restoreButton.setImageBitmap(icon51);
		Bitmap icon50 = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.zoom);
		activity.zoomButton.setImageBitmap(icon50);

		TextView blur_n = ManualBlurActivity.getBlurLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,blur_n);

		TextView ablur_y = ManualBlurActivity.getAblurLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,ablur_y);

		TextView lasso = ManualBlurActivity.getLassoLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,lasso);

		TextView restore_n = ManualBlurActivity.getRestoreLabel(activity);
		Utils.setTextColor(activity, R.color.black,restore_n);

		TextView zoom_n = ManualBlurActivity.getZoomLabel(activity);
		Utils.setTextColor(activity, R.color.icon_grey,zoom_n);

		activity.setRestoreMode();
	}
}
