/*
 * Click on an album image: it records the chosen file path, shows an interstitial and starts an
 * AdSaveTask. That task opens the save screen once the ad flags allow it.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;

import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;

public class ImageClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final int position;

    public ImageClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set before the ad appears, so the save screen can read it when it opens.
        AlbumAdapter.selectedPath = adapter.items.get(position).file.getPath();
        FB_Google_Intertitial.showInterstitial((Activity) adapter.context);
        final Timer timer = new Timer();
        // Polls every 5 ms from now on; AdSaveTask cancels this timer when it launches.
        timer.scheduleAtFixedRate(new AdSaveTask(this, timer), 0, 5);
    }
}
