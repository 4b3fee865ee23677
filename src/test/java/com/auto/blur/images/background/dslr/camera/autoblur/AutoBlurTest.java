/*
 * Drives the auto blur screen under Robolectric with native graphics. Each test launches the app
 * and picks a 200x150 checkerboard picture from the main screen, then works the screen's shape
 * buttons, size bars and back dialog. Output is read from the edit screen that Done starts, so
 * done clicks first and waitStart then idles until an intent appears. The field pic is the
 * reference for every pixel comparison.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;



@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PickedImages.class)
public class AutoBlurTest {

    static final int W = 200, H = 150;
    Bitmap pic = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
    AutoBlurActivity blur;

    // From the app's start: the main screen's Auto blur picks a picture (code 20) that opens this screen.
    @Before
    public void open() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch(true, 5);
        MainActivity.editBitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888); // left by an earlier edit
        for (int i = 0; i < W * H; i++) {
            // Builds 8 px red and blue squares. Pixel (x, y) is red when x/8 + y/8 is even; for
            // example, (8, 0) gives 1 + 0, which is odd, so it is blue. Edges everywhere make any
            // blur visible.
            pic.setPixel(i % W, i / W, (i % W / 8 + i / W / 8) % 2 == 0 ? 0xffff0000 : 0xff0000ff);
        }
        blur = (AutoBlurActivity) AppStart.pick(main, R.id.blur, 20, pic);
        // This holds only if the screen shows the picked picture, not the 9x9 editBitmap set just
        // above.
        assertTrue(blur.picture.sameAs(pic));
    }

    Intent waitStart() throws Exception {
        Intent next = null;
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each round so
        // posted work runs. It stops early once an activity starts or the screen is finishing, and
        // returns null if neither happens.
        for (int i = 0; i < 200 && next == null && !blur.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(blur).getNextStartedActivity();
        }
        return next;
    }

    // Done, then the edit screen's picture.
    Bitmap done() throws Exception {
        blur.findViewById(R.id.done).performClick();
        EditImageActivity edit = (EditImageActivity) AppStart.start(waitStart());
        return ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    @Test
    public void shapeKeepsPixelsInsideAndBlursOutside() throws Exception {
        // shape button, size, then {x, y} inside and just outside the shape
        int[][] cases = {{R.id.circle, 40, 137, 75, 143, 75}, {R.id.square, 60, 127, 102, 133, 108},
                {R.id.rectangle, 40, 0, 92, 0, 98}};
        // Each case sets the shape and its size, then checks three points. The centre (100, 75)
        // must be unchanged, the inner point must match, and the outer point, about 6 px away
        // across the edge, must differ.
        for (int[] c : cases) {
            blur.findViewById(c[0]).performClick();
            blur.shapeSeek.setProgress(c[1]);
            Bitmap out = done();
            assertEquals(out.getPixel(W / 2, H / 2), pic.getPixel(W / 2, H / 2));
            assertEquals(out.getPixel(c[2], c[3]), pic.getPixel(c[2], c[3]));
            assertNotEquals(out.getPixel(c[4], c[5]), pic.getPixel(c[4], c[5]));
        }
        // Circle was last set to 40 before square and rectangle moved the bar, so reading 40 again
        // shows the size is stored per shape.
        blur.findViewById(R.id.circle).performClick();
        assertEquals(40, blur.shapeSeek.getProgress()); // each shape keeps its own size
    }

    @Test
    public void largerBlurSizeBlursMore() throws Exception {
        // diff[k] sums the change in the low byte (blue) over all pixels, at blur progress 1 for k
        // = 0 and 10 for k = 1.
        long[] diff = new long[2];
        for (int k = 0; k < 2; k++) {
            ((SeekBar) blur.findViewById(R.id.blur_seek)).setProgress(k * 9 + 1);
            Bitmap out = done();
            for (int i = 0; i < W * H; i++) {
                diff[k] += Math.abs((out.getPixel(i % W, i / W) & 255) - (pic.getPixel(i % W, i / W) & 255));
            }
        }
        // The small blur must change something, and the large one must change more.
        assertTrue(diff[0] > 0 && diff[1] > diff[0]);
    }

    @Test
    public void backAsksAndOkLeaves() throws Exception {
        // Runs Cancel first, then OK. After Cancel the screen stays and the dialog is closed;
        // after OK the screen finishes while the dialog is still reported showing.
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_ok}) {
            blur.findViewById(R.id.back).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(id).performClick();
            // The result is ignored; this only gives the OK path time to finish the screen.
            waitStart();
            assertEquals(id == R.id.btn_ok, blur.isFinishing());
            assertEquals(id == R.id.btn_ok, d.isShowing());
        }
    }
}
