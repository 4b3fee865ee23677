/*
 * Shows a bitmap handed over by another screen and lets the user add stickers, text and filters,
 * then save the result as a JPEG. onCreate picks the source bitmap, sizes the layout to it, and
 * gives each button a listener built around this activity. setupFilters, showStickerDialog and
 * saveImage are public entry points: nothing in onCreate calls them, so other classes such as
 * those listeners start them. Filter thumbnails are built on a background thread, while a chosen
 * filter is always applied to a fresh copy of the source. Static fields hold the sticker view,
 * preview bitmap, sticker dialog and saved path, so other classes can read them without a
 * reference to the activity.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdBannerLoader;
import app.blur.listeners.EditImageAdExitListener;
import app.blur.listeners.EditImageDialogCancelListener;
import app.blur.listeners.EditImageExitListener;
import app.blur.listeners.EditImageItemClickListener;
import app.blur.listeners.EditImageStickerListener;
import app.blur.listeners.EditImageFilterListener;
import app.blur.listeners.EditImageSaveListener;
import app.blur.listeners.EditImageTextListener;
import app.blur.listeners.EditImageToggleListener;
import app.blur.listeners.EditImageCloseFilterListener;
import app.blur.listeners.SaveCompleteListener;
import app.blur.listeners.ThumbnailGenerator;
import app.editor.action.StickerAdapter;
import app.thumbnails.SpacingDecoration;
import com.image.filters.processors.ImageFilter;
import com.image.filters.thumbnails.ThumbnailItem;

import com.auto.blur.images.background.dslr.camera.autoblur.Filter.ThumbnailsAdapter;
import com.auto.blur.images.background.dslr.camera.autoblur.ManualBlur.ManualBlurActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EditImageActivity extends AppCompatActivity implements ThumbnailsAdapter.FilterSelectListener {
    static {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // onCreate or any filter call on this class.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Static, so it outlives this activity instance; onCreate sets it again each time the screen
     * is created.
     */
    public static StickerView stickerView;
    /**
     * Set by onFilterSelected to the mutable copy that was handed to the filter; it stays null
     * until a filter is picked.
     */
    public static Bitmap previewBitmap;
    public static Dialog stickerDialog;
    public static Bitmap pendingBitmap;
    /**
     * Path of the most recent save, set by saveImage before the JPEG is written.
     */
    public static String imagePath;
    /**
     * Read and written through the static isControlsHidden and setControlsHidden helpers.
     */
    public boolean controlsHidden;
    public Bitmap tempBitmap;
    public Bitmap sourceBitmap;
    public ImageView mainImageView;
    public LinearLayout stickerButton;
    public LinearLayout textStickerButton;
    public LinearLayout filterButton;
    public LinearLayout frontLayout;

    public RelativeLayout filterLayout;
    public RelativeLayout mainLayout;
    public ImageView backButton;
    public ImageView closeButton;
    public ImageView saveButton;
    public RecyclerView recyclerView;
    public ThumbnailsAdapter thumbnailsAdapter;
    public List<ThumbnailItem> filters;
    public boolean busy = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        getSupportActionBar().hide();
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.google_banner);
        LinearLayout fbBannerLayout = findViewById(R.id.fb_banner);
        AdBannerLoader.loadFacebookBanner(this, fbBannerLayout,bannerLayout);

        mainImageView = (ImageView) findViewById(R.id.image);
        backButton = (ImageView) findViewById(R.id.back);
        filterButton = (LinearLayout) findViewById(R.id.filter);

        stickerButton = (LinearLayout) findViewById(R.id.sticker);
        closeButton = (ImageView) findViewById(R.id.close);
        saveButton = (ImageView) findViewById(R.id.save);
        textStickerButton = (LinearLayout) findViewById(R.id.text_sticker);
        RelativeLayout mainBottomLayout = (RelativeLayout) findViewById(R.id.main_bottom);
        frontLayout = (LinearLayout) findViewById(R.id.front_layout);
        stickerView = (StickerView) findViewById(R.id.stickerView);
        filterLayout = (RelativeLayout) findViewById(R.id.filter_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);

        // The first non-null bitmap wins, in this order: the home screen's edit image, the manual
        // blur overlay, the auto blur result. One of them must be set, because the next line reads
        // the bitmap's size.
        if (MainActivity.editBitmap != null) {
            sourceBitmap = MainActivity.editBitmap;
        } else if (ManualBlurActivity.sharedOverlay != null) {
            sourceBitmap = ManualBlurActivity.sharedOverlay;
        } else if (AutoBlurActivity.resultBitmap != null) {
            sourceBitmap = AutoBlurActivity.resultBitmap;
        }
        // The layout takes the bitmap's exact pixel size, so a 1080x810 bitmap gives a 1080x810
        // layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        mainLayout.setLayoutParams(layoutParams);
        mainImageView.setImageBitmap(sourceBitmap);
        backButton.setOnClickListener(new EditImageExitListener(this));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        stickerView.setOnClickListener(new EditImageToggleListener(this));
        saveButton.setOnClickListener(new EditImageSaveListener(this));
        filterButton.setOnClickListener(new EditImageFilterListener(this));
        stickerButton.setOnClickListener(new EditImageStickerListener(this));
        textStickerButton.setOnClickListener(new EditImageTextListener(this));
    }


    public void setupFilters() {
        closeButton.setOnClickListener(new EditImageCloseFilterListener(this));

        // Each call starts with a new empty list for a new adapter, so thumbnails from an earlier
        // call are not reused.
        filters = new ArrayList<>();
        thumbnailsAdapter = new ThumbnailsAdapter(this, filters, this);
        // Horizontal, so the thumbnails scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 8dp becomes 16px at density 2.0 and 24px at 3.0, then is truncated to an
        // int.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new SpacingDecoration(space));
        recyclerView.setAdapter(thumbnailsAdapter);
        // A null bitmap is passed; the thumbnails themselves come from the background thread
        // started there.
        loadThumbnails(null);
    }

    /**
     * Starts a new plain Thread on every call, so the thumbnail work stays off the UI thread; no
     * thread is reused or cancelled.
     */
    public void loadThumbnails(Bitmap bitmap) {
        ThumbnailGenerator thumbnailGenerator = new ThumbnailGenerator(this, bitmap);
        new Thread(thumbnailGenerator).start();
    }

    @Override
    public void onFilterSelected(ImageFilter filter) {
        if (sourceBitmap != null) {
            previewBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mainImageView.setImageBitmap(filter.processFilter(previewBitmap));
        }
    }


    public void showStickerDialog() {
        // Builds a new dialog on each call and replaces the static reference, so only the latest
        // dialog stays reachable through stickerDialog.
        stickerDialog = new Dialog(this, R.style.text_dialog);
        stickerDialog.setTitle("Select Sticker");
        // This local stickerView is the inflated dialog layout; it hides the static StickerView
        // field inside this method.
        View stickerView = getLayoutInflater().inflate(R.layout.activity_sticker, null);
        GridView stickersView = (GridView) stickerView.findViewById(R.id.galleryGridView);
        stickersView.setAdapter(new StickerAdapter(this));
        stickersView.setOnItemClickListener(new EditImageItemClickListener(this));
        stickerDialog.setContentView(stickerView);
        stickerDialog.show();
    }


    public final void saveImage(Bitmap bitmap) {
        // Saves under the public Pictures folder in an AutoBlur subfolder; mkdirs creates it only
        // if it is missing.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(filePath + "/AutoBlur");
        dir.mkdirs();
        // File names range from Image-0.jpg to Image-9999.jpg. A number already taken gets a
        // suffix (Image-12-1.jpg), so an earlier file is never replaced.
        int randomInt = (new Random()).nextInt(10000);
        String imageInfo = "Image-" + randomInt + ".jpg";
        File myFile = new File(dir, imageInfo);
        for (int n = 1; myFile.exists(); n++) {
            myFile = new File(dir, "Image-" + randomInt + "-" + n + ".jpg");
        }
        imagePath = myFile.getPath();
        try {
            try (FileOutputStream outputStream = new FileOutputStream(myFile)) {
                // JPEG at quality 90. The try-with-resources block closes the stream even when
                // compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Nothing was saved, so there is nothing to scan.
                return;
            }

        } catch (Throwable th) {
            throw th;
        }
        // Runs only after a successful write. The media scanner indexes the new file and then
        // calls SaveCompleteListener.
        MediaScannerConnection.scanFile(this, new String[]{myFile.toString()}, null, new SaveCompleteListener(this));
    }

    /**
     * Static helpers that take the activity, so callers holding only a reference can read or flip
     * the flag.
     */
    public static boolean isControlsHidden(EditImageActivity activity) {
        return activity.controlsHidden;
    }

    public static void setControlsHidden(EditImageActivity activity, boolean hidden) {
        activity.controlsHidden = hidden;
    }

    @Override
    public void onBackPressed() {
        // With the filter panel open, Back only closes it and brings the front controls back,
        // without asking to leave.
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
            frontLayout.setVisibility(View.VISIBLE);
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Not cancelable, so tapping outside or pressing Back leaves the dialog open; the user
            // must press one of its two buttons.
            alertDialog.setCancelable(false);
            View view = getLayoutInflater().inflate(R.layout.dailog_layout, null);
            alertDialog.setView(view);
            Button ok = (Button) view.findViewById(R.id.btn_ok);
            Button cancel = (Button) view.findViewById(R.id.btn_cancel);

            AlertDialog dialog = alertDialog.create();
            // The cancel listener gets the dialog so it can close it; the OK listener gets only
            // the activity.
            cancel.setOnClickListener(new EditImageDialogCancelListener(this, dialog));
            ok.setOnClickListener(new EditImageAdExitListener(this));
            dialog.show();
            // The decor view exists only once the dialog is shown, so this must come after show();
            // a transparent background lets only the custom layout draw.
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
