/*
 * Runnable that refetches the app catalogue through MarketActivity.refreshAppList. It does so only
 * when no retry is pending, the network is available and the shared top-apps list is still empty.
 * Any exception from the refresh is caught and ignored.
 */
package app.market.adapters;

import app.blur.listeners.AppLists;

import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;

public class CheckAppsRunnable implements Runnable
{
	public final MarketActivity activity;
	public CheckAppsRunnable(MarketActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		if (! activity.retryPending && AppLists.isNetworkAvailable(activity))
		{
			try {
				// A size of zero means no top apps have been loaded yet.
				if (AppLists.topApps.size() == 0)
					MarketActivity.refreshAppList(activity);
			} catch (Exception e)
			{

			}
		}
	}
}
