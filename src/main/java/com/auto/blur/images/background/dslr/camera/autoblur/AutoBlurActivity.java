package com.auto.blur.images.background.dslr.camera.autoblur;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.garrorex.adnan.shapedblurlibrary.view.ShapeLayout;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

import app.blur.listeners.AutoBlurAdClickListener;
import app.blur.listeners.AutoBlurAdTask;
import app.blur.listeners.AutoBlurDialogCancelListener;
import app.blur.listeners.AutoBlurShapeSeekListener;
import app.blur.listeners.AutoBlurSizeSeekListener;

// Auto blur: the sharp picture lies under a ShapeLayout holding a blurred copy, so the shape
// (circle, square or rectangle, centred) shows the sharp picture through the blur.
public class AutoBlurActivity extends AppCompatActivity {
    // The composite that EditImageActivity opens with (the edit screen's exits clear it).
    public static Bitmap resultBitmap;

    public ShapeLayout shapeView;
    public TextView sizeText;
    public SeekBar shapeSeek;
    public ImageView blurView;
    public Bitmap picture;
    public Bitmap blurred;
    public int circleSize, squareSize, rectangleSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_blur);
        Bitmap src = MainActivity.autoBlurBitmap;
        int w = src.getWidth(), h = src.getHeight();
        // A picture wider than the screen or higher than half of it is scaled down to fit;
        // smaller ones keep their pixels. The frame gets the picture's pixel size, so the shape's
        // view coordinates are the picture's pixel coordinates.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float s = Math.min(1f, Math.min(dm.widthPixels / (float) w, dm.heightPixels / 2f / h));
        if (s < 1) {
            w = Math.max(1, (int) (w * s));
            h = Math.max(1, (int) (h * s));
            src = Bitmap.createScaledBitmap(src, w, h, true);
        }
        picture = src;
        View frame = findViewById(R.id.auto_frame);
        frame.getLayoutParams().width = w;
        frame.getLayoutParams().height = h;
        ((ImageView) findViewById(R.id.auto_image)).setImageBitmap(picture);
        blurView = (ImageView) findViewById(R.id.auto_blurred);
        shapeView = (ShapeLayout) findViewById(R.id.auto_shape);
        sizeText = (TextView) findViewById(R.id.size_text);
        shapeSeek = (SeekBar) findViewById(R.id.shape_seek);
        SeekBar blurSeek = (SeekBar) findViewById(R.id.blur_seek);

        int shorterSide = Math.min(w, h);
        circleSize = shorterSide / 4;
        squareSize = shorterSide / 2;
        rectangleSize = h / 3;
        shapeSeek.setMax(Math.max(w, h));
        shapeSeek.setOnSeekBarChangeListener(new AutoBlurShapeSeekListener(this));
        blurSeek.setMax(50);
        blurSeek.setOnSeekBarChangeListener(new AutoBlurSizeSeekListener(this));
        blurSeek.setProgress(10);
        setShape("circle", circleSize);

        findViewById(R.id.circle).setOnClickListener(v -> setShape("circle", circleSize));
        findViewById(R.id.square).setOnClickListener(v -> setShape("square", squareSize));
        findViewById(R.id.rectangle).setOnClickListener(v -> setShape("rectangle", rectangleSize));
        findViewById(R.id.done).setOnClickListener(v -> done());
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    // Picks the shape's type; the shape seek bar then shows that shape's own size.
    public void setShape(String type, int size) {
        shapeView.setTypeOfShape(type);
        shapeSeek.setProgress(size);
        shapeView.setShapeSize(size);
    }

    // The blur size seek bar's value is the box blur's radius.
    public void applyBlur(int size) {
        blurred = blur(picture, size);
        blurView.setImageBitmap(blurred);
    }

    public void done() {
        resultBitmap = compose();
        // EditImageActivity shows an earlier edit pick or manual blur first.
        MainActivity.editBitmap = ManualBlurActivity.sharedOverlay = null;
        FB_Google_Intertitial.showAd(this);
        Timer t = new Timer();
        t.scheduleAtFixedRate(new AutoBlurAdTask(this, t), 0, 5);
    }

    // The blurred copy with the picture's own pixels inside the shape, as ShapeLayout cuts it:
    // centred, a circle of radius circleRadius, a square of side squareSize, or a band of the
    // full width and rectHeight high.
    public Bitmap compose() {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] a = pixels(picture), b = pixels(blurred);
        String shape = shapeView.getType();
        float r = shapeView.circleRadius;
        float hw = shape.equals("square") ? shapeView.squareSize / 2f : w;
        float hh = shape.equals("square") ? hw : shapeView.rectHeight / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x + .5f - w / 2, dy = y + .5f - h / 2;
                if (shape.equals("circle") ? dx * dx + dy * dy < r * r : Math.abs(dx) < hw && Math.abs(dy) < hh) {
                    b[y * w + x] = a[y * w + x];
                }
            }
        }
        return toBitmap(b, w, h);
    }

    // Three box blurs of radius r across and down, close to a Gaussian blur.
    public static Bitmap blur(Bitmap src, int r) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), t = new int[p.length];
        for (int i = 0; i < 3; i++) {
            box(p, t, w, h, r, 1, w);
            box(t, p, h, w, r, w, 1);
        }
        return toBitmap(p, w, h);
    }

    // Each pixel of each line becomes the mean of the 2r+1 pixels around it on that line, the
    // end pixels repeated past the ends. A line has len pixels, step apart; lines start stride apart.
    static void box(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        int n = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * stride;
            int[] s = new int[4];
            for (int k = -r; k <= r; k++) {
                add(s, in[base + Math.max(0, Math.min(len - 1, k)) * step], 1);
            }
            for (int k = 0; k < len; k++) {
                out[base + k * step] = s[0] / n << 24 | s[1] / n << 16 | s[2] / n << 8 | s[3] / n;
                add(s, in[base + Math.max(0, k - r) * step], -1);
                add(s, in[base + Math.min(len - 1, k + r + 1) * step], 1);
            }
        }
    }

    static void add(int[] s, int c, int sign) {
        for (int i = 0; i < 4; i++) {
            s[i] += sign * (c >>> 24 - 8 * i & 255);
        }
    }

    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    static Bitmap toBitmap(int[] p, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.setPixels(p, 0, w, 0, 0, w, h);
        return b;
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dailog_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new AutoBlurDialogCancelListener(this, dialog));
        view.findViewById(R.id.btn_ok).setOnClickListener(new AutoBlurAdClickListener(this));
        dialog.show();
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }
}
