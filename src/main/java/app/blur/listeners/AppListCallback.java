package app.blur.listeners;

import app.market.adapters.AppItem;
import app.market.adapters.PhotographyResponse;

import com.auto.blur.images.background.dslr.camera.autoblur.SaveImageActivity;

import f.Call;
import f.Callback;
import f.Response;

public class AppListCallback implements Callback<PhotographyResponse> {
    public final SaveImageActivity activity;
      public AppListCallback(SaveImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Call<PhotographyResponse> call, Response<PhotographyResponse> response) {
        try {
            for (int i = 0; i < response.b.data.size(); i++) {
                AppItem item = new AppItem();
                item.appIcon = response.b.data.get(i).appIcon;
                item.appName  = response.b.data.get(i).appName ;
                item.appLink  = response.b.data.get(i).appLink ;
                AppLists.appItems.add(item);
                SaveImageActivity.saveItems(activity.getBaseContext(), AppLists.appItems, AppLists.saveAppsKey);
            }
            activity.showAllItems();
        }catch (Exception ignored) {}
    }
    @Override
    public void a(Call<PhotographyResponse> call, Throwable t) {
    }
}
