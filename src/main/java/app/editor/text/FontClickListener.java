package app.editor.text;

import android.graphics.Typeface;
import android.view.View;

import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;

public class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        String font = FontAdapter.fontFileNames[position];
        System.out.println("font==" + font);
        FontAdapter.typeface = Typeface.createFromAsset(adapter.context.getAssets(), font);
        TextStickerActivity.previewText.setTypeface(FontAdapter.typeface);
    }
}
