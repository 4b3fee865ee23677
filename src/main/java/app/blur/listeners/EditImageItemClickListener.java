/*
 * Item click listener that closes the static sticker dialog of EditImageActivity when any item is
 * picked; the constructor argument is ignored.
 */
package app.blur.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;

public class EditImageItemClickListener implements AdapterView.OnItemClickListener {
    public EditImageItemClickListener(EditImageActivity activity){
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position and id are not read.
        EditImageActivity.stickerDialog.dismiss();
    }
}
