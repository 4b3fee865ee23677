package app.blur.listeners;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageRefreshTask implements Runnable{
    public final EditImageLoadTask host;

    public EditImageRefreshTask(EditImageLoadTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        EditImageActivity.getAdapter(this.host.activity).notifyDataSetChanged();
    }
}
