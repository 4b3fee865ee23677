/*
 * Retrofit callback that splits the fetched catalogue into two shared lists. Entries at indices 0
 * to 5 go to the top list and the rest go to the more list. Each list is saved under its own key
 * after every addition. The activity then sets up its online adapters. A failed call, or a
 * response with no body or data, adds nothing and skips adapter setup.
 */
package app.market.adapters;

import app.blur.listeners.AppLists;

import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketResponseCallback implements Callback<PhotographyResponse>
{
	public final MarketActivity activity;
	public MarketResponseCallback(MarketActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResponse(Call<PhotographyResponse> call, Response<PhotographyResponse> response)
	{
		try {
			for (int i = 0; i < response.body().data.size(); i++)
			{
				// Each entry is copied field by field into a new AppItem rather than stored as is.
				AppItem Item = new AppItem();

				Item.appIcon = response.body().data.get(i).appIcon;
				Item.appName = response.body().data.get(i).appName;
				Item.appLink = response.body().data.get(i).appLink;

				// Example: with 10 entries, indices 0 to 5 fill the top list (6 items) and indices
				// 6 to 9 fill the more list (4 items).
				if(i < 6)
				{
					AppLists.topApps.add(Item);
					MarketActivity.saveItems(activity.getBaseContext(), AppLists.topApps,AppLists.topAppsKey);
				}
				else if(i >= 6)
				{
					AppLists.moreApps.add(Item);
					MarketActivity.saveItems(activity.getBaseContext(),AppLists.moreApps,AppLists.moreAppsKey);
				}
			}
			// Reached only if the whole loop ran without throwing.
			activity.setupOnlineAdapters();
		}
		catch (Exception ignore)
		{
		}
	}
	@Override
	public void onFailure(Call<PhotographyResponse> call, Throwable t)
	{

	}
}
