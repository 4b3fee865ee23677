/*
 * Exercises the manual blur screen on a 320x240 picture: the top half has stripes that show any
 * blur, and the bottom half has colour areas for the threshold fill. Helpers turn picture
 * coordinates into touches. stroke maps points through the image matrix and adds the brush offset.
 * send builds multi-pointer events for brushView. layer inspects workBitmap, the sharp layer over
 * blurredBitmap, where cleared pixels let the blur show through. drag moves a SeekBar in 16 ms
 * steps as a finger would. Tests cover blur and restore, undo, redo and reset, the threshold fill,
 * zoom and pan, lasso, Done and the back dialog.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PickedImages.class)
public class ManualBlurTest {

    /**
     * A is opaque grey, 0x64 in each channel. The red areas add only to red, for example A +
     * 0x140000 = 0xff786464, since 0x64 + 0x14 = 0x78.
     */
    static final int W = 320, H = 240, A = 0xff646464;
    final Bitmap pic = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
    ManualBlurActivity a;

    // From the app's start: Manual blur on the main screen picks a picture (code 102) that opens this screen.
    @Before
    public void open() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch(true, 5);
        // Top half: 4 px black and white stripes; bottom half: areas A | A+20 red | A+100 red | A.
        for (int i = 0; i < W * H; i++) {
            int x = i % W, y = i / W;
            // Top: black for x 0 to 3, white for 4 to 7, and so on. Bottom: x 0 to 99 and 260 to
            // 319 are A, 100 to 159 are A+20 red, 160 to 259 are A+100 red.
            pic.setPixel(x, y, y < H / 2 ? (x / 4 % 2 == 0 ? Color.BLACK : Color.WHITE)
                    : x < 100 || x >= 260 ? A : x < 160 ? A + 0x140000 : A + 0x640000);
        }
        a = (ManualBlurActivity) AppStart.pick(main, R.id.manual_blur, 102, pic);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's working copy must equal the picked 320x240 picture, unscaled.
        assertTrue(a.scaledBitmap.sameAs(pic));
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void tool(int icon) {
        ((View) a.findViewById(icon).getParent()).performClick();
    }

    // One event with a pointer at each (x, y) pair, on the view the screen listens on.
    void send(int action, float... xy) {
        // xy holds x, y pairs; an odd trailing value is ignored.
        int n = xy.length / 2;
        PointerProperties[] pp = new PointerProperties[n];
        PointerCoords[] pc = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new PointerProperties();
            // Pointer ids 0 to n-1 follow the argument order, so a pointer-up index refers to the
            // second pair.
            pp[i].id = i;
            pc[i] = new PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // Meta state and button state 0, x and y precision 1, and device, edge flags, source and
        // flags all 0.
        a.brushView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // A stroke through picture points, touched so that the brush BrushView draws lands on them.
    void stroke(float... p) {
        // Adds the y offset the view uses in its current mode; without it, each stroke would land
        // that many pixels away from the intended picture point.
        float off = a.brushView.mode == a.brushView.MODE_CROSS ? a.brushView.crossOffsetY : a.brushView.offsetY;
        // mapPoints rewrites p in place, from picture coordinates to view coordinates.
        a.drawingImageView.getImageMatrix().mapPoints(p);
        for (int i = 0; i < p.length; i += 2) {
            // The first point is a down and the rest are moves; with a single point, this plus the
            // up below is a tap.
            send(i == 0 ? ACTION_DOWN : ACTION_MOVE, p[i], p[i + 1] + off);
        }
        send(ACTION_UP, p[p.length - 2], p[p.length - 1] + off);
    }

    // Asserts each point of the sharp layer is cleared (the blur shows) or the original.
    void layer(boolean cleared, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Cleared means fully transparent (0); otherwise the pixel must equal the source
            // picture.
            assertEquals(cleared ? 0 : pic.getPixel(xy[i], xy[i + 1]), a.workBitmap.getPixel(xy[i], xy[i + 1]));
        }
    }

    // After the last fill (the bar comes back 100 ms on), drags the bar at finger speed, a move each 16 ms, and lets go.
    void drag(SeekBar bar, int to) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float y = bar.getHeight() / 2f, w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        int from = bar.getProgress();
        for (int i = 0; i <= 6; i++) {
            // Steps 0 to 5 move from 'from' to 'to' in integer fifths, and step 6 repeats the end
            // for the up. For example, 0 to 10 gives progress 0, 2, 4, 6, 8, 10, placed across the
            // bar's inner width.
            float x = bar.getPaddingLeft() + w * (from + (to - from) * Math.min(i, 5) / 5) / bar.getMax();
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 16 * i, i == 0 ? ACTION_DOWN : i == 6 ? ACTION_UP : ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(to, bar.getProgress());
        // After release the bar must not stay pressed.
        assertFalse(bar.isPressed());
    }

    void buttons(boolean undo, boolean redo) {
        assertEquals(undo, a.findViewById(R.id.undo).isEnabled());
        assertEquals(redo, a.findViewById(R.id.redo).isEnabled());
    }

    Intent waitStart() throws Exception {
        Intent next = null;
        // Polls up to 200 times, 10 ms apart, idling the main looper each round. It stops when a
        // screen starts or this one is finishing, and returns null otherwise.
        for (int i = 0; i < 200 && next == null && !a.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void blurRestoreUndoRedoAndReset() {
        tool(R.id.blur_icon);
        // A blur stroke along y = 30 from x 40 to x 120.
        stroke(40, 30, 120, 30);
        // The brush reaches (80, 62), 32 px below the stroke, but not (80, 70) or (0, 30).
        layer(true, 40, 30, 80, 30, 120, 30, 80, 62);
        layer(false, 80, 70, 0, 30);
        // Merging where the layer is cleared must give the blurred pixel, which differs from the
        // sharp stripe.
        int shown = ManualBlurActivity.mergeBitmaps(a.blurredBitmap, a.workBitmap).getPixel(80, 30);
        assertEquals(a.blurredBitmap.getPixel(80, 30), shown);
        assertNotEquals(pic.getPixel(80, 30), shown);
        buttons(true, false);
        tool(R.id.restore_icon);
        // A restore tap at (80, 30) brings back nearby pixels such as (60, 30), but not the stroke
        // ends at 40 or 120.
        stroke(80, 30);
        layer(false, 80, 30, 60, 30);
        layer(true, 40, 30, 120, 30);
        // Undo removes the restore, then the blur; redo replays them in order. The buttons are
        // enabled only while a step remains on that side.
        click(R.id.undo);
        layer(true, 80, 30);
        buttons(true, true);
        click(R.id.undo);
        layer(false, 40, 30, 80, 30);
        buttons(false, true);
        click(R.id.redo);
        layer(true, 40, 30, 80, 30);
        click(R.id.redo);
        layer(false, 80, 30);
        buttons(true, false);
        // Reset is cancelled first, so the stroke stays; then it is confirmed, which returns the
        // layer to the picture and empties both histories.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            click(R.id.reset);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            layer(button == AlertDialog.BUTTON_NEGATIVE, 40, 30);
        }
        assertTrue(a.workBitmap.sameAs(pic));
        buttons(false, false);
    }

    @Test
    public void aBlurFillsLikeColoursWithinThreshold() {
        tool(R.id.ablur_icon);
        assertEquals(View.VISIBLE, a.findViewById(R.id.threshold_container).getVisibility());
        SeekBar threshold = a.findViewById(R.id.threshold_seek);
        // A tap in area A at (50, 180) with the default threshold also takes A+20 red at x 130. It
        // leaves A+100 red at 200 and the striped half. It also leaves (290, 180): that pixel is
        // colour A too but lies beyond the A+100 area, so the fill spreads only through touching
        // pixels.
        stroke(50, 180);
        layer(true, 50, 180, 130, 180);
        layer(false, 200, 180, 290, 180, 50, 100);
        // Threshold 10 re-applies the last fill without the red difference of 20, so x 130 drops
        // out.
        drag(threshold, 10);
        layer(true, 50, 180);
        layer(false, 130, 180, 200, 180);
        // A tap off the picture changes nothing; the next threshold re-applies the last fill again.
        stroke(50, -30);
        // Threshold 30 takes x 130 back in, from the same fill point.
        drag(threshold, 30);
        layer(true, 50, 180, 130, 180);
        // One undo restores the original picture, so threshold changes replace the fill rather
        // than adding undo steps.
        click(R.id.undo);
        assertTrue(a.workBitmap.sameAs(pic));
        buttons(false, true);
    }

    @Test
    public void zoomLassoAndDoneHandsMergedPicture() throws Exception {
        Matrix start = new Matrix(a.drawingImageView.getImageMatrix());
        tool(R.id.zoom_icon);
        // Two fingers at x 100 and 140 spread to 80 and 160, doubling their 40 px gap: a scale of
        // 2 about the midpoint (120, 200).
        send(ACTION_DOWN, 100, 200);
        send(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 100, 200, 140, 200);
        send(ACTION_MOVE, 80, 200, 160, 200);
        send(ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 80, 200, 160, 200);
        send(ACTION_UP, 80, 200);
        // A one-finger drag from (10, 10) to (30, 20) pans by (20, 10), matching the postTranslate
        // below.
        send(ACTION_DOWN, 10, 10);
        send(ACTION_MOVE, 30, 20);
        send(ACTION_UP, 30, 20);
        Matrix zoomed = new Matrix(start);
        zoomed.postScale(2, 2, 120, 200);
        zoomed.postTranslate(20, 10);
        assertEquals(zoomed, a.drawingImageView.getImageMatrix());
        // The blurred image must follow the same matrix, so both layers stay aligned.
        assertEquals(zoomed, ((ImageView) a.findViewById(R.id.blurred_image)).getImageMatrix());
        // Zooming and panning must not draw anything on the layer.
        assertTrue(a.workBitmap.sameAs(pic));
        // At twice the size the brush covers half as many picture pixels.
        tool(R.id.blur_icon);
        stroke(60, 40);
        // At this zoom, a point 12 px from the tap clears and one 25 px away does not.
        layer(true, 60, 40, 72, 40);
        layer(false, 85, 40);
        click(R.id.fit);
        // Fit returns the view to its starting matrix.
        assertEquals(start, a.drawingImageView.getImageMatrix());
        tool(R.id.lasso_icon);
        // A lasso around x 200 to 300, y 20 to 100 clears the inside, including near the corner at
        // (202, 22), and nothing outside.
        stroke(200, 20, 300, 20, 300, 100, 200, 100);
        layer(true, 250, 60, 202, 22);
        layer(false, 190, 60, 250, 110, 305, 60);

        click(R.id.done);
        // Done hands the merged picture to the editor: blurred where the brush or the lasso
        // cleared the layer, original at (190, 60) outside the lasso.
        EditImageActivity edit = (EditImageActivity) AppStart.start(waitStart());
        Bitmap out = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image)).getDrawable()).getBitmap();
        for (int[] p : new int[][]{{250, 60}, {60, 40}}) {
            assertEquals(a.blurredBitmap.getPixel(p[0], p[1]), out.getPixel(p[0], p[1]));
            assertNotEquals(pic.getPixel(p[0], p[1]), out.getPixel(p[0], p[1]));
        }
        assertEquals(pic.getPixel(190, 60), out.getPixel(190, 60));
    }

    @Test
    public void backCancelStaysOkLeaves() throws Exception {
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_ok}) {
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(id).performClick();
            waitStart();
            // After Cancel the dialog must be closed and the screen stays; after OK the screen
            // finishes, whatever the dialog reports.
            assertTrue(id == R.id.btn_ok || !d.isShowing());
            assertEquals(id == R.id.btn_ok, a.isFinishing());
        }
    }
}
