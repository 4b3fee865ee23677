/*
 * Handles the Retrofit reply for the app catalogue. Each entry of the body's data list becomes a
 * new AppItem and is appended to whatever AppLists.appItems already holds. The list is then stored
 * and the save screen is asked to show it.
 */
package app.blur.listeners;

import app.market.adapters.AppItem;
import app.market.adapters.PhotographyResponse;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppListCallback implements Callback<PhotographyResponse> {
    public final SaveImageActivity activity;
      public AppListCallback(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PhotographyResponse> call, Response<PhotographyResponse> response) {
        // Any exception, a null body included, ends the loop quietly and skips showAllItems.
        try {
            for (int i = 0; i < response.body().data.size(); i++) {
                AppItem item = new AppItem();
                item.appIcon = response.body().data.get(i).appIcon;
                item.appName  = response.body().data.get(i).appName ;
                item.appLink  = response.body().data.get(i).appLink ;
                AppLists.appItems.add(item);
                // This runs inside the loop, so the whole list is stored again once per entry.
                SaveImageActivity.saveItems(activity.getBaseContext(), AppLists.appItems, AppLists.saveAppsKey);
            }
            activity.showAllItems();
        }catch (Exception ignored) {}
    }
    /**
     * A failed request leaves the list and the screen as they were.
     */
    @Override
    public void onFailure(Call<PhotographyResponse> call, Throwable t) {
    }
}
