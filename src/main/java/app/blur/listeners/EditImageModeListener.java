package app.blur.listeners;

import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageModeListener implements View.OnClickListener {

    public final EditImageActivity activity;

    public EditImageModeListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mainMenu.setVisibility(View.GONE);
        this.activity.subMenu.setVisibility(View.VISIBLE);
        this.activity.setupSubMenu();
    }
}
