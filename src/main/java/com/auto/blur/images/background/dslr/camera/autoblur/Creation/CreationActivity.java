/*
 * Shows, in a two-column grid, the .png, .jpg and .gif files found under the AutoBlur folder of
 * the public Pictures directory, or a "no image" text when none are found. onCreate scans that
 * folder with findImages, copies the result into the static selectedImages list and hands that
 * list to an AlbumAdapter. findImages also records each matched path in lastPath, and onCreate
 * reads lastPath only after the scan to choose between the grid and the text. onBackPressed
 * empties the shared list and starts an interstitial ad load, with a Timer running AdFinishTask,
 * before leaving.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.Creation;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdActivity;
import app.gallery.AdFinishTask;
import app.gallery.AlbumAdapter;
import app.gallery.AlbumItem;

import com.auto.blur.images.background.dslr.camera.autoblur.R;
import com.facebook.ads.NativeAdLayout;
import com.ru.admaster.FB_Google_Intertitial;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CreationActivity extends AppCompatActivity {


    /**
     * Static, so this one list is shared by every instance of the activity and outlives any one of
     * them; both onCreate and onBackPressed clear it.
     */
    public static List<AlbumItem> selectedImages = new ArrayList<>();
    public ArrayList<AlbumItem> imageFiles;
    public TextView noImageText;
    public String lastPath;

    // Recursively collects the .png, .jpg and .gif files below the given folder.
    public final ArrayList<AlbumItem> findImages(File toplevel) {
        ArrayList<AlbumItem> albumItemList = new ArrayList<>();
        File[] files = toplevel.listFiles();
        // listFiles gives null when the path is missing, is not a directory or cannot be read, and
        // then an empty list comes back.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    albumItemList.addAll(findImages(file));
                } else {
                    // The suffix test is case-sensitive, so "a.JPG" and "a.jpeg" are skipped.
                    if (file.getName().endsWith(".png")
                            || file.getName().endsWith(".jpg")
                            || file.getName().endsWith(".gif")) {
                        AlbumItem albumItem = new AlbumItem();
                        albumItem.file = file;
                        // Overwritten on each match, so after the scan it holds the last file
                        // matched in listing order.
                        lastPath = file.getPath();
                        albumItemList.add(albumItem);
                    }
                }
            }
        }
        return albumItemList;
    }

    @Override
    public void onBackPressed() {
        selectedImages.clear();
        FB_Google_Intertitial.loadFacebookInterstitial(this);
        Timer timer = new Timer();
        // AdFinishTask runs at once and then every 5 ms, and it is handed the timer that schedules
        // it.
        timer.scheduleAtFixedRate(new AdFinishTask(this, timer), 0l, 5l);
        super.onBackPressed();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        getSupportActionBar().hide();

        BannerAdActivity.loadFbBannerAd(this, (FrameLayout) findViewById(R.id.google_native_banner), (NativeAdLayout) findViewById(R.id.fb_native_banner));


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listview);
        noImageText = (TextView) findViewById(R.id.no_image);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String picturesPath = picturesDir.toString();
        // For a Pictures directory of /sdcard/Pictures this gives "/sdcard/Pictures/AutoBlur/".
        String photopath = picturesPath + "/" + "AutoBlur" + "/";

        imageFiles = new ArrayList<>();
        File folder = new File(photopath);
        System.out.println("file12==" + folder);
        imageFiles = findImages(folder);
        // The list is static, so it is cleared first to keep entries left by an earlier instance
        // out of the grid.
        selectedImages.clear();
        selectedImages.addAll(imageFiles);
        System.out.println("dana==" + lastPath);
        // lastPath stays null when no image was found
        if (lastPath == null) {
            noImageText.setVisibility(View.VISIBLE);
        } else {
            // An adapter is attached only when at least one image was found; otherwise the grid
            // keeps no adapter.
            noImageText.setVisibility(View.GONE);
            AlbumAdapter adapter = new AlbumAdapter(this, selectedImages);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


    }

}
