/*
 * Screen for typing a text sticker. The text box feeds a live preview, a three-column grid offers
 * fonts, and buttons open a colour picker and apply the text. The preview and input views, plus
 * textColor, are static, so they outlive this instance and must be released in onDestroy.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.TextSticker;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.text.ColorPickerClickListener;
import app.editor.text.FontAdapter;
import app.editor.text.TextApplyClickListener;
import app.blur.text.TextChangeWatcher;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class TextStickerActivity extends AppCompatActivity {
    public static TextView previewText;
    public static EditText inputText;
    public static int textColor;
    public ImageView doneButton;
    public ImageView colorButton;
    public RecyclerView fontList;
    public FontAdapter fontAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);

        // Assumes the theme provides an action bar. Otherwise getSupportActionBar returns null and
        // this call throws.
        getSupportActionBar().hide();
        doneButton = (ImageView) findViewById(R.id.done);
        previewText = (TextView) findViewById(R.id.textview);
        inputText = (EditText) findViewById(R.id.edittext);
        colorButton = (ImageView) findViewById(R.id.color_picker);
        fontList = (RecyclerView) findViewById(R.id.recycler_view);

        GridLayoutManager grid = new GridLayoutManager(this, 3);
        fontList.setLayoutManager(grid);
        fontAdapter = new FontAdapter(this);
        fontList.setAdapter(fontAdapter);
        // Each edit is passed to TextChangeWatcher, which is given this activity.
        inputText.addTextChangedListener(new TextChangeWatcher(this));
        doneButton.setOnClickListener(new TextApplyClickListener(this));
        colorButton.setOnClickListener(new ColorPickerClickListener(this));


    }

    @Override
    public void onDestroy() {
        // Lets go of the static views, unless a newer text screen already holds them.
        if (previewText == findViewById(R.id.textview)) {
            previewText = null;
            inputText = null;
        }
        super.onDestroy();
    }
}
