package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AutoBlurTest.RealPick.class)
public class AutoBlurTest {
    // Robolectric's own getBitmap gives a blank 100x100 picture under native graphics; Android decodes the Uri's stream.
    @Implements(MediaStore.Images.Media.class)
    public static class RealPick {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
            return BitmapFactory.decodeStream(cr.openInputStream(uri));
        }
    }

    static final int W = 200, H = 150;
    Bitmap pic = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
    AutoBlurActivity blur;

    // Job 8 from the app's start: the main screen's Auto blur picks a picture (code 20) that opens this screen.
    @Before
    public void open() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + StandInServer.start(0).getAddress().getPort());
        MainActivity main = (MainActivity) AppStart.launch(true, 5);
        MainActivity.editBitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888); // left by an earlier edit
        main.findViewById(R.id.blur).performClick();
        assertEquals(20, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
        for (int i = 0; i < W * H; i++) {
            pic.setPixel(i % W, i / W, (i % W / 8 + i / W / 8) % 2 == 0 ? 0xffff0000 : 0xff0000ff);
        }
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            pic.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.onActivityResult(20, -1, new Intent().setData(Uri.fromFile(f)));
        blur = (AutoBlurActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        assertTrue(blur.picture.sameAs(pic));
    }

    Intent waitStart() throws Exception {
        Intent next = null;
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
        for (int[] c : cases) {
            blur.findViewById(c[0]).performClick();
            blur.shapeSeek.setProgress(c[1]);
            Bitmap out = done();
            assertEquals(out.getPixel(W / 2, H / 2), pic.getPixel(W / 2, H / 2));
            assertEquals(out.getPixel(c[2], c[3]), pic.getPixel(c[2], c[3]));
            assertNotEquals(out.getPixel(c[4], c[5]), pic.getPixel(c[4], c[5]));
        }
        blur.findViewById(R.id.circle).performClick();
        assertEquals(40, blur.shapeSeek.getProgress()); // each shape keeps its own size
    }

    @Test
    public void largerBlurSizeBlursMore() throws Exception {
        long[] diff = new long[2];
        for (int k = 0; k < 2; k++) {
            ((SeekBar) blur.findViewById(R.id.blur_seek)).setProgress(k * 9 + 1);
            Bitmap out = done();
            for (int i = 0; i < W * H; i++) {
                diff[k] += Math.abs((out.getPixel(i % W, i / W) & 255) - (pic.getPixel(i % W, i / W) & 255));
            }
        }
        assertTrue(diff[0] > 0 && diff[1] > diff[0]);
    }

    @Test
    public void backAsksAndOkLeaves() throws Exception {
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_ok}) {
            blur.findViewById(R.id.back).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(id).performClick();
            waitStart();
            assertEquals(id == R.id.btn_ok, blur.isFinishing());
            assertEquals(id == R.id.btn_ok, d.isShowing());
        }
    }
}
