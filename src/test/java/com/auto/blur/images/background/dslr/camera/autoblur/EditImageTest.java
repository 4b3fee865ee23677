/*
 * Runs the editor end to end. openEditor launches the app, taps Edit and picks a solid blue
 * 200x150 picture with request code 101. The tests then apply a filter, add and toggle a sticker,
 * save into Pictures/AutoBlur and leave through the back dialog. idle and next are also used by
 * other test classes. next polls because the editor starts the following screen from timer
 * threads, so the main looper must be advanced between checks. Saved JPEG pixels are compared with
 * assertNear to allow for lossy colour shifts. The sticker view and image path are static editor
 * fields, read directly.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.image.filters.processors.ImageFilter;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/** The picked picture in the editor, its filters, stickers and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PickedImages.class)
public class EditImageTest {
    /**
     * A saturated, non-grey colour, so a grayscale filter visibly changes it and JPEG checks have
     * distinct channels to compare.
     */
    static final int BLUE = Color.rgb(30, 60, 200);


    static void idle() {
        // idleFor moves the looper clock on 100 ms, so delayed posts also run, not only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen the activity starts, waiting for the timer threads that start it. */
    static Intent next(Activity activity) throws InterruptedException {
        Intent intent = null;
        // Up to 100 rounds of 20 ms (about 2 s); returns null if nothing was started.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(20);
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** From the app's start: the main screen's Edit, and a blue 200x150 picture picked. */
    static EditImageActivity openEditor() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        EditImageActivity editor = (EditImageActivity) AppStart.pick(AppStart.launch(true, 3), R.id.edit, 101, picture);
        idle();
        return editor;
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Sticker addSticker(EditImageActivity editor) {
        editor.stickerButton.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        GridView grid = picker.findViewById(R.id.galleryGridView);
        // The picker must hold 4 stickers. The first is chosen, and the dialog must close after
        // the choice.
        assertEquals(4, grid.getCount());
        grid.getChildAt(0).performClick();
        idle();
        assertFalse(picker.isShowing());
        // The last sticker in the list is the one just added.
        return EditImageActivity.stickerView.stickers.get(EditImageActivity.stickerView.stickers.size() - 1);
    }

    static void touch(View view, int action, float x, float y) {
        // A single-pointer event at (x, y) with down time, event time and meta state all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void assertNear(int expected, int actual) {
        // Compares blue, green and red (shifts 0, 8 and 16), each within 24; alpha is not
        // compared. For example, BLUE 0x1E3CC8 against 0x203AC0 passes, since the largest gap is
        // 0xC8 - 0xC0 = 8.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 24);
        }
    }

    @Test
    public void pickedPictureTakesTheTappedFilter() throws Exception {
        EditImageActivity editor = openEditor();
        Bitmap picture = shown(editor.mainImageView);
        // The 200x150 picture is shown at 320x240, the same 4:3 ratio.
        assertEquals(320, picture.getWidth());
        assertEquals(240, picture.getHeight());
        assertEquals(BLUE, picture.getPixel(10, 10));
        editor.filterButton.performClick();
        // Thumbnails are filled in without the main looper running, so this waits up to about 2 s
        // for one per entry in ImageFilter.all() before idling.
        for (int i = 0; i < 100 && editor.filters.size() < ImageFilter.all().size(); i++) {
            Thread.sleep(20);
        }
        idle();
        // Child 1 is the second filter in the list, which must be Grayscale.
        View grayscale = editor.recyclerView.getChildAt(1);
        assertEquals("Grayscale", ((TextView) grayscale.findViewById(R.id.filter_name)).getText().toString());
        grayscale.findViewById(R.id.thumbnail).performClick();
        idle();
        int pixel = shown(editor.mainImageView).getPixel(10, 10);
        // A grey pixel has equal red, green and blue.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertEquals(View.VISIBLE, editor.recyclerView.getChildAt(1).findViewById(R.id.border).getVisibility());
        // Back first closes the filter panel and returns to the front layout instead of leaving
        // the screen.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.filterLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.frontLayout.getVisibility());
    }

    @Test
    public void stickerIsAddedAndTapTogglesControls() throws Exception {
        EditImageActivity editor = openEditor();
        addSticker(editor);
        StickerView view = EditImageActivity.stickerView;
        assertFalse(view.hidden);
        // A down and up at the same point count as a tap; two taps return hidden to false.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        assertTrue(view.hidden);
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        assertFalse(view.hidden);
    }

    @Test
    public void saveWritesPictureWithStickerThenShowsItAndBackAsks() throws Exception {
        EditImageActivity editor = openEditor();
        // The sticker's mapped bounds give where its centre lands in the saved picture.
        RectF at = addSticker(editor).getMappedBound();
        editor.saveButton.performClick();
        Intent next = next(editor);
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(EditImageActivity.imagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AutoBlur"), saved.getParentFile());
        // The new file must have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved));
        assertEquals(320, jpeg.getWidth());
        // (5, 5) is away from the sticker, so after JPEG compression it stays near the original
        // blue.
        assertNear(BLUE, jpeg.getPixel(5, 5));
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_1);
        // Pixel (48, 48) of sticker_1 must appear, within JPEG tolerance, at the sticker's centre
        // in the saved file.
        assertNear(sticker.getPixel(48, 48), jpeg.getPixel((int) at.centerX(), (int) at.centerY()));
        SaveImageActivity save = (SaveImageActivity) AppStart.start(next);
        assertEquals(320, ((BitmapDrawable) save.imageContainer.getBackground()).getBitmap().getWidth());

        editor.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the question and keeps the editor open.
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Finishing happens without the looper being idled here, so this only polls, up to 100
        // rounds of 20 ms.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertTrue(editor.isFinishing());
        // Leaving through OK clears the static editBitmap.
        assertNull(MainActivity.editBitmap);
    }

    @Test
    public void saveKeepsEarlierPicturesAndScansNoFailedWrite() throws Exception {
        EditImageActivity editor = openEditor();
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AutoBlur");
        // A file where the folder should be: the write fails, and nothing is scanned.
        dir.getParentFile().mkdirs();
        // Only the parent folder is created, so AutoBlur exists as a plain empty file.
        dir.createNewFile();
        editor.saveImage(picture);
        // imagePath may name the target of the failed write, but that path must not have been
        // scanned.
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(EditImageActivity.imagePath));
        // Every number taken: the save keeps each earlier picture.
        dir.delete();
        dir.mkdirs();
        // Image-0 to Image-9999 all exist before the save.
        for (int i = 0; i < 10000; i++) {
            new File(dir, "Image-" + i + ".jpg").createNewFile();
        }
        editor.saveImage(picture);
        // 10000 files plus one: the save added a file and replaced none.
        assertEquals(10001, dir.list().length);
    }
}
