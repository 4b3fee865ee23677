package app.market.adapters;

import app.blur.listeners.AppLists;

import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;

import f.Response;

public class MarketResponseCallback implements f.Callback<PhotographyResponse>
{
	public final MarketActivity activity;
	public MarketResponseCallback(MarketActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void a(f.Call<PhotographyResponse> call, Response<PhotographyResponse> response)
	{
		try {
			for (int i = 0; i < response.b.data.size(); i++)
			{
				AppItem Item = new AppItem();

				Item.appIcon = response.b.data.get(i).appIcon;
				Item.appName = response.b.data.get(i).appName;
				Item.appLink = response.b.data.get(i).appLink;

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
			activity.setupOnlineAdapters();
		}
		catch (Exception ignore)
		{
		}
	}
	@Override
	public void a(f.Call<PhotographyResponse> call, Throwable t)
	{

	}
}
