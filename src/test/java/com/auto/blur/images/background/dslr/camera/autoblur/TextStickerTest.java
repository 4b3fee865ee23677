/*
 * Tests text stickers made in the text screen and added to the editor's sticker view. `done` types
 * into the static input, taps done and checks that the screen finishes. The first test shows that
 * empty text adds nothing. It also shows that "Hello" with the fourth font and an accepted colour
 * yields a sticker carrying the same text, colour, typeface and layout. The second test adds three
 * stickers of growing length over a 320×240 picture. It checks that short text keeps the largest
 * size and longer text shrinks. Text too long even at the smallest size is cut with an ellipsis,
 * and every layout fits its box.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import app.editor.text.FontAdapter;
import com.auto.blur.images.background.dslr.camera.autoblur.TextSticker.TextStickerActivity;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Text stickers, and the fitting of the text into the sticker's box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PickedImages.class)
public class TextStickerTest {

    static TextStickerActivity done(TextStickerActivity screen, String text) {
        // `inputText` is static, so it refers to the most recently created text screen; the text
        // is set just before that screen's done tap.
        TextStickerActivity.inputText.setText(text);
        screen.doneButton.performClick();
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void typedTextWithFontAndColourBecomesStickerAndEmptyOnlyCloses() throws Exception {
        EditImageActivity editor = EditImageTest.openEditor();
        // A live reference to the sticker list, so its size after each done tap shows what was
        // added.
        List<?> stickers = EditImageActivity.stickerView.stickers;
        editor.textStickerButton.performClick();
        done((TextStickerActivity) AppStart.start(shadowOf(editor).getNextStartedActivity()), "");
        assertEquals(0, stickers.size());

        editor.textStickerButton.performClick();
        TextStickerActivity screen = (TextStickerActivity) AppStart.start(shadowOf(editor).getNextStartedActivity());
        TextStickerActivity.inputText.setText("Hello");
        assertEquals("Hello", TextStickerActivity.previewText.getText().toString());
        // Idling lets the font list lay out its rows; `getChildAt(3)` is the fourth font shown.
        EditImageTest.idle();
        screen.fontList.getChildAt(3).findViewById(R.id.galleryImage).performClick();
        Typeface font = TextStickerActivity.previewText.getTypeface();
        assertNotNull(font);
        screen.colorButton.performClick();
        // The test expects accepting the colour dialog to give red to the preview.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditImageTest.idle();
        assertEquals(Color.RED, TextStickerActivity.previewText.getCurrentTextColor());
        done(screen, "Hello");
        TextSticker sticker = (TextSticker) stickers.get(0);
        assertEquals("Hello", sticker.text.toString());
        assertEquals(Color.RED, sticker.textPaint.getColor());
        // `assertSame` requires the sticker's paint to hold the very `Typeface` object chosen, not
        // an equal copy.
        assertSame(font, sticker.textPaint.getTypeface());
        assertEquals("Hello", sticker.staticLayout.getText().toString());
    }

    @Test
    public void textShrinksToFitItsBoxThenEllipsizes() {
        // The static edit picture is set before the editor is built, so the editor has a picture
        // to open on.
        MainActivity.editBitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Robolectric.buildActivity(EditImageActivity.class).setup();
        List<?> stickers = EditImageActivity.stickerView.stickers;
        // Worked sizes: `words` is 40 words of 200 characters, and `words.repeat(20)` is 800 words
        // of 4000 characters.
        String words = "word ".repeat(40);
        String[] texts = {"Hi", words, words.repeat(20)};
        for (String text : texts) {
            done(Robolectric.buildActivity(TextStickerActivity.class).setup().get(), text);
        }
        TextSticker small = (TextSticker) stickers.get(0);
        TextSticker fitted = (TextSticker) stickers.get(1);
        TextSticker cut = (TextSticker) stickers.get(2);
        // "Hi" fits at the largest size, so the text size equals `maxTextSizePixels` exactly.
        assertEquals(small.maxTextSizePixels, small.textPaint.getTextSize(), 0);
        // The 200 characters need shrinking but fit above the minimum, so the text is kept whole.
        assertTrue(fitted.textPaint.getTextSize() < fitted.maxTextSizePixels && fitted.textPaint.getTextSize() > fitted.minTextSizePixels);
        assertEquals(words, fitted.text.toString());
        assertEquals(cut.minTextSizePixels, cut.textPaint.getTextSize(), 0);
        String shown = cut.text.toString();
        assertTrue(shown.endsWith("\u2026") && texts[2].startsWith(shown.substring(0, shown.length() - 1)));
        for (Object sticker : stickers) {
            TextSticker text = (TextSticker) sticker;
            // For every sticker the laid-out height stays within `textRect`, and so does each
            // line's width.
            assertTrue(text.staticLayout.getHeight() <= text.textRect.height());
            for (int line = 0; line < text.staticLayout.getLineCount(); line++) {
                assertTrue(text.staticLayout.getLineWidth(line) <= text.textRect.width());
            }
        }
    }
}
