package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageToolListener implements View.OnClickListener {
    public final EditImageActivity activity;

    public EditImageToolListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.subMenu.setVisibility(View.GONE);
        this.activity.mainMenu.setVisibility(View.VISIBLE);
    }
}
