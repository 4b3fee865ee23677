/*
 * Fits the picture from MainActivity to the screen and keeps two aligned layers: a mutable sharp
 * copy (workBitmap) drawn over a blurred copy. Touches either move and zoom both views through one
 * shared matrix or are mapped back through its inverse to picture pixels and drawn into workBitmap
 * via workCanvas. Each finished stroke pushes an immutable snapshot onto strokes, and undo, redo
 * and reset rebuild workBitmap from that list. The mode buttons, undo, redo, reset, fit and done
 * are handled by listener classes that call back into the public methods here.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.AdShowListener;
import app.editor.ApplyBlurRunnable;
import app.editor.ConfirmResetListener;
import app.editor.DialogDismissListener;
import app.editor.DismissDialogListener;
import app.editor.DoneClickListener;
import app.editor.FitClickListener;
import app.editor.ResetClickListener;
import app.editor.SelectAblurClickListener;
import app.editor.SelectBlurClickListener;
import app.editor.SelectLassoClickListener;
import app.editor.SelectRestoreClickListener;
import app.editor.SelectZoomClickListener;
import app.editor.UndoClickListener;
import app.editor.RedoClickListener;

import com.auto.blur.images.background.dslr.camera.autoblur.AutoBlurActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.MainActivity;
import com.auto.blur.images.background.dslr.camera.autoblur.R;

import java.util.ArrayList;

/**
 * Manual blur: a sharp layer (workBitmap) over its blurred copy. The blur brush and the lasso
 * clear the sharp layer, restore paints the picture back, a-blur (mode 4) clears the area of like
 * colour around a tap. Modes: 0 zoom, 1 blur, 2 restore, 3 lasso, 4 a-blur.
 */
public class ManualBlurActivity extends AppCompatActivity implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    /** The merged picture handed to EditImageActivity (the edit screen's exits clear it). */
    public static Bitmap sharedOverlay;
    /**
     * scaledBitmap is the fitted, untouched picture: restore paints from it and an empty history
     * falls back to it; workBitmap is the sharp layer that workCanvas edits, with blurredBitmap
     * shown underneath.
     */
    public Bitmap sourceBitmap, scaledBitmap, editedBitmap, workBitmap, blurredBitmap;
    public Canvas workCanvas;
    public ImageView drawingImageView, blurredImageView, undoButton, redoButton, resetButton, fitButton;
    public ImageView blurButton, ablurButton, lassoButton, restoreButton, zoomButton;
    public TextView blurLabel, ablurLabel, lassoLabel, restoreLabel, zoomLabel;
    public BrushView brushView;
    public ProgressBar progressBar;
    public View thresholdContainer;
    public SeekBar thresholdSeekBar;
    /**
     * mode starts at 1 (blur); touchX and touchY hold the last a-blur tap in picture pixels, set
     * just before applyFill runs.
     */
    public int mode = 1, touchX, touchY;
    /** applyPending: the last stroke is an a-blur fill that a new threshold replaces. */
    public boolean applyPending, touchInside, panning;
    /**
     * matrix maps picture pixels to view pixels for both image views, so the layers always line
     * up; inverse is recomputed from it on every brush touch.
     */
    public final Matrix matrix = new Matrix(), inverse = new Matrix();
    /**
     * strokes holds one immutable snapshot per finished edit, and its last entry is the current
     * state; redoStrokes holds undone snapshots with the most recently undone one last.
     */
    public final ArrayList<Bitmap> strokes = new ArrayList<>(), redoStrokes = new ArrayList<>();
    /**
     * Built in picture coordinates, from the down event until the up event that closes and fills
     * it.
     */
    public final Path lasso = new Path();
    /**
     * lastX and lastY are the previous single finger in view pixels, used for panning; lastDist is
     * the previous pinch distance; lastPX and lastPY are the previous brush point in picture
     * pixels.
     */
    public float lastX, lastY, lastDist, lastPX, lastPY;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manual_blur);
        getSupportActionBar().hide();
        drawingImageView = findViewById(R.id.drawing_image);
        blurredImageView = findViewById(R.id.blurred_image);
        brushView = findViewById(R.id.brush_view);
        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        resetButton = findViewById(R.id.reset);
        fitButton = findViewById(R.id.fit);
        blurButton = findViewById(R.id.blur_icon);
        ablurButton = findViewById(R.id.ablur_icon);
        lassoButton = findViewById(R.id.lasso_icon);
        restoreButton = findViewById(R.id.restore_icon);
        zoomButton = findViewById(R.id.zoom_icon);
        blurLabel = findViewById(R.id.blur_label);
        ablurLabel = findViewById(R.id.ablur_label);
        lassoLabel = findViewById(R.id.lasso_label);
        restoreLabel = findViewById(R.id.restore_label);
        zoomLabel = findViewById(R.id.zoom_label);
        progressBar = findViewById(R.id.progress_bar);
        thresholdContainer = findViewById(R.id.threshold_container);
        thresholdSeekBar = findViewById(R.id.threshold_seek);

        // The picture is fitted to the screen less the two tool rows.
        sourceBitmap = MainActivity.manualBlurBitmap;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Scale that fits both sides, reserving 140 dp for the tool rows; e.g. a 1080x1920 screen
        // at density 3 leaves 1500 px of height, so a 2000x1500 picture gets min(0.54, 1.0) =
        // 0.54.
        float s = Math.min(metrics.widthPixels / (float) sourceBitmap.getWidth(),
                (metrics.heightPixels - 140 * metrics.density) / sourceBitmap.getHeight());
        // Each side is kept at least 1 px, since createScaledBitmap rejects a zero width or
        // height; with the example above the result is 1080x810.
        scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.max(1, (int) (sourceBitmap.getWidth() * s)),
                Math.max(1, (int) (sourceBitmap.getHeight() * s)), false);
        editedBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The copy must be mutable for workCanvas to draw into it.
        workBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        workCanvas = new Canvas(workBitmap);
        // The blur radius is a fortieth of the shorter side, but never below 2; an 810 px side
        // gives 20.
        blurredBitmap = AutoBlurActivity.blur(scaledBitmap, Math.max(2, Math.min(scaledBitmap.getWidth(), scaledBitmap.getHeight()) / 40));
        blurredImageView.setImageBitmap(blurredBitmap);
        drawingImageView.setImageBitmap(workBitmap);
        // Posted because the view has no width or height until layout, and resetTouchViews centres
        // the picture using them.
        drawingImageView.post(this::resetTouchViews);

        // All touches arrive through the brush overlay, which sits above both image views.
        brushView.setOnTouchListener(this);
        thresholdSeekBar.setOnSeekBarChangeListener(this);
        ((View) blurButton.getParent()).setOnClickListener(new SelectBlurClickListener(this));
        ((View) ablurButton.getParent()).setOnClickListener(new SelectAblurClickListener(this));
        ((View) lassoButton.getParent()).setOnClickListener(new SelectLassoClickListener(this));
        ((View) restoreButton.getParent()).setOnClickListener(new SelectRestoreClickListener(this));
        ((View) zoomButton.getParent()).setOnClickListener(new SelectZoomClickListener(this));
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        resetButton.setOnClickListener(new ResetClickListener(this));
        fitButton.setOnClickListener(new FitClickListener(this));
        findViewById(R.id.done).setOnClickListener(new DoneClickListener(this));
    }

    /** The blurred copy with the sharp layer drawn over it. */
    public static Bitmap mergeBitmaps(Bitmap bottom, Bitmap top) {
        // The bottom bitmap is copied so the caller's blurred picture stays unchanged; top is
        // drawn with the default source-over, so its cleared, transparent pixels let the blur show
        // through.
        Bitmap result = bottom.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(top, 0, 0, null);
        return result;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        // The masked action keeps pointer-index bits from hiding ACTION_MOVE while two fingers are
        // down.
        int action = e.getActionMasked();
        float x = e.getX(), y = e.getY();
        // The brush cursor follows the finger in every mode, including zoom.
        brushView.centerX = x;
        brushView.centerY = y;
        brushView.invalidate();
        if (mode == 0) {
            if (e.getPointerCount() > 1) {
                // The zoom step is the ratio of the new pinch distance to the previous one, about
                // the midpoint; 200 px growing to 220 px scales by 1.1. Only moves scale; other
                // actions just record the distance so the next move does not jump.
                float d = (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
                if (action == MotionEvent.ACTION_MOVE)
                    matrix.postScale(d / lastDist, d / lastDist, (e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                lastDist = d;
                // Cleared after a pinch so that, once one finger lifts, the first single-finger
                // event only records its position instead of translating by the gap.
                panning = false;
            } else {
                if (action == MotionEvent.ACTION_MOVE && panning) matrix.postTranslate(x - lastX, y - lastY);
                panning = true;
                lastX = x;
                lastY = y;
            }
            applyMatrix();
            return true;
        }
        // The brush lands where BrushView draws it, above the finger; map it onto the picture.
        float[] p = {x, y - (mode == 4 ? brushView.crossOffsetY : brushView.offsetY)};
        matrix.invert(inverse);
        inverse.mapPoints(p);
        if (mode == 4) {
            // A-blur acts only when the finger lifts inside the picture; taps outside its bounds
            // are ignored.
            if (action != MotionEvent.ACTION_UP || p[0] < 0 || p[1] < 0 || p[0] >= workBitmap.getWidth() || p[1] >= workBitmap.getHeight()) return true;
            touchX = (int) p[0];
            touchY = (int) p[1];
            touchInside = true;
            // Cleared so this tap starts a new fill; applyFill sets the flag again, so a later
            // threshold change re-applies this fill.
            applyPending = false;
            applyFill();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            lastPX = p[0];
            lastPY = p[1];
            lasso.reset();
            lasso.moveTo(p[0], p[1]);
            // The brush view keeps its own copy of the stroke in view pixels, used to draw the
            // lasso line.
            brushView.startStroke(x, y);
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The width is in picture pixels: at 2x zoom, a 40 px brush radius maps to 20, giving a 40
        // px wide stroke on the picture that looks 80 px wide on screen.
        paint.setStrokeWidth(2 * inverse.mapRadius(brushView.circleRadius));
        // Blur and lasso clear sharp pixels to transparent; restore writes scaledBitmap's pixels
        // back at the same positions through an unscaled shader, replacing whatever the layer
        // holds there.
        paint.setXfermode(new PorterDuffXfermode(mode == 2 ? PorterDuff.Mode.SRC : PorterDuff.Mode.CLEAR));
        if (mode == 2)
            paint.setShader(new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        if (mode == 3) {
            lasso.lineTo(p[0], p[1]);
            brushView.continueStroke(x, y);
        } else {
            // Each event draws the segment from the previous point, so fast moves still leave a
            // continuous line; on the down event the segment has zero length.
            Path segment = new Path();
            segment.moveTo(lastPX, lastPY);
            segment.lineTo(p[0], p[1]);
            workCanvas.drawPath(segment, paint);
        }
        lastPX = p[0];
        lastPY = p[1];
        if (action == MotionEvent.ACTION_UP) {
            if (mode == 3) {
                // The closed lasso is filled with the clearing paint, so the whole enclosed area
                // turns transparent and blurs.
                lasso.close();
                paint.setStyle(Paint.Style.FILL);
                workCanvas.drawPath(lasso, paint);
                brushView.path.reset();
            }
            // A finished edit is saved and makes any undone snapshots unreachable, so redo is
            // emptied.
            saveStroke();
            clearRedo();
            undoButton.setEnabled(true);
            redoButton.setEnabled(false);
            // After a brush edit, a threshold change must no longer redo the earlier a-blur fill.
            applyPending = false;
        }
        // workBitmap is changed in place, so the view has to be told to redraw.
        drawingImageView.invalidate();
        return true;
    }

    /**
     * Shows progress and disables the threshold slider before the fill. run() is called directly,
     * so it runs to completion on the calling thread before applyPending is set.
     */
    public void applyFill() {
        progressBar.setVisibility(View.VISIBLE);
        thresholdSeekBar.setEnabled(false);
        new ApplyBlurRunnable(this).run();
        applyPending = true;
    }

    /** Sets to colour the 4-connected area around pt whose channels are each within the threshold of target. */
    public void floodFill(Bitmap bitmap, Point pt, int target, int colour) {
        // t comes from the threshold slider and bounds the difference allowed in each channel; t =
        // 0 accepts only exact matches.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), t = thresholdSeekBar.getProgress();
        // Sizing the stack w*h is enough because a pixel is marked seen when it is pushed, so it
        // is pushed at most once.
        int[] px = new int[w * h], stack = new int[w * h];
        boolean[] seen = new boolean[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int n = 0;
        // pt must lie inside the bitmap; the start pixel is recoloured even if it is not within
        // the threshold of target.
        stack[n++] = pt.y * w + pt.x;
        seen[pt.y * w + pt.x] = true;
        while (n > 0) {
            // The flat index is split back into coordinates; with w = 100, i = 250 gives x = 50, y
            // = 2.
            int i = stack[--n], x = i % w, y = i / w;
            // Recolouring can't distort later tests: neighbours are compared only while still
            // unseen, and a pixel is recoloured only after being pushed, so every comparison reads
            // an original colour.
            px[i] = colour;
            // -1 marks a neighbour beyond an edge, so the left and right steps never wrap onto the
            // adjacent row.
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j] && Math.abs(Color.alpha(px[j]) - Color.alpha(target)) <= t
                        && Math.abs(Color.red(px[j]) - Color.red(target)) <= t
                        && Math.abs(Color.green(px[j]) - Color.green(target)) <= t
                        && Math.abs(Color.blue(px[j]) - Color.blue(target)) <= t) {
                    seen[j] = true;
                    stack[n++] = j;
                }
            }
        }
        // All pixels are read once and written back once, rather than pixel by pixel.
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        drawingImageView.invalidate();
    }

    public void saveStroke() {
        // The snapshot is an immutable copy, so later drawing on workBitmap does not change the
        // history.
        strokes.add(workBitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void clearRedo() {
        redoStrokes.clear();
    }

    /** Drops the last stroke (the a-blur fill a new threshold replaces). */
    public void undoMaskStroke() {
        // Unlike undo, the dropped snapshot is discarded rather than moved to the redo list.
        if (!strokes.isEmpty()) strokes.remove(strokes.size() - 1);
        showLastStroke();
    }

    public void undo() {
        if (strokes.isEmpty()) return;
        // The current snapshot moves to the redo list, and the one beneath it becomes current.
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        showLastStroke();
    }

    public void redo() {
        if (redoStrokes.isEmpty()) return;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        showLastStroke();
    }

    void showLastStroke() {
        // The layer is cleared first because drawBitmap blends source-over; without this,
        // transparent areas in the snapshot would keep the current pixels instead of showing blur.
        workCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // With no snapshots left, the untouched fitted picture is shown.
        workCanvas.drawBitmap(strokes.isEmpty() ? scaledBitmap : strokes.get(strokes.size() - 1), 0, 0, null);
        drawingImageView.invalidate();
        applyPending = false;
        undoButton.setEnabled(!strokes.isEmpty());
        redoButton.setEnabled(!redoStrokes.isEmpty());
    }

    /** Forgets every stroke and empties the sharp layer (the reset then draws the picture back). */
    public void clearAll() {
        strokes.clear();
        redoStrokes.clear();
        applyPending = false;
        // Undo and redo buttons keep their state here; the layer is left fully transparent.
        workCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    public void showResetDialog() {
        new AlertDialog.Builder(this).setMessage("Reset all changes?")
                .setPositiveButton("Yes", new ConfirmResetListener(this))
                .setNegativeButton("No", new DismissDialogListener(this)).show();
    }

    /** Puts the picture back, centred and unscaled. */
    public void resetTouchViews() {
        // The translation replaces the whole matrix, dropping any zoom; a 1080x810 picture in a
        // 1080x1500 view is moved down by 345 px.
        matrix.setTranslate((drawingImageView.getWidth() - workBitmap.getWidth()) / 2f,
                (drawingImageView.getHeight() - workBitmap.getHeight()) / 2f);
        applyMatrix();
    }

    void applyMatrix() {
        // Both views get the same matrix so the sharp and blurred layers stay aligned.
        drawingImageView.setImageMatrix(matrix);
        blurredImageView.setImageMatrix(matrix);
    }

    void setMode(int mode, int brushMode) {
        this.mode = mode;
        brushView.setMode(brushMode);
        brushView.invalidate();
        // The threshold slider is shown only while a-blur is selected.
        thresholdContainer.setVisibility(mode == 4 ? View.VISIBLE : View.GONE);
    }

    public void setBlurMode() {
        setMode(1, brushView.MODE_CIRCLE);
    }

    public void setRestoreMode() {
        setMode(2, brushView.MODE_CIRCLE);
    }

    public void setLassoMode() {
        setMode(3, brushView.MODE_LINE);
    }

    public void setAblurMode() {
        setMode(4, brushView.MODE_CROSS);
    }

    public void enablePan() {
        // Zoom mode shows no brush; touches pan and pinch instead of drawing.
        setMode(0, brushView.MODE_NONE);
    }

    /**
     * Static accessors that give the listener classes the activity's views.
     */
    public static ImageView getResetButton(ManualBlurActivity activity) {
        return activity.resetButton;
    }

    public static TextView getBlurLabel(ManualBlurActivity activity) {
        return activity.blurLabel;
    }

    public static TextView getAblurLabel(ManualBlurActivity activity) {
        return activity.ablurLabel;
    }

    public static TextView getLassoLabel(ManualBlurActivity activity) {
        return activity.lassoLabel;
    }

    public static TextView getRestoreLabel(ManualBlurActivity activity) {
        return activity.restoreLabel;
    }

    public static TextView getZoomLabel(ManualBlurActivity activity) {
        return activity.zoomLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    /** A new threshold, once the drag ends, re-applies the last a-blur fill. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only re-applies when the last action was an a-blur fill.
        if (applyPending) applyFill();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly: it opens a non-cancelable dialog whose OK and
        // cancel buttons are handled by listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dailog_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn_ok).setOnClickListener(new AdShowListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
