package app.editor.action;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.EditImageActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter owner;
    public final int position;

    public StickerItemClickListener(StickerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Resources res = StickerAdapter.contextOf(owner).getResources();
        Drawable drawable = res.getDrawable(StickerAdapter.stickerIds[position]);
        EditImageActivity.stickerView.addSticker(new DrawableSticker(drawable));
        EditImageActivity.stickerDialog.dismiss();
    }
}
