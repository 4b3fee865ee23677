/*
 * TimerTask that finishes the market activity once an interstitial ad is no longer pending. While
 * an ad is pending but not finished, each run returns early, so the timer keeps firing. Otherwise
 * it clears both static ad flags, cancels its own timer to stop further runs, and finishes the
 * activity.
 */
package app.market.adapters;

import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;
import com.ru.admaster.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class ExitTimerTask extends TimerTask
{
	public final MarketActivity activity;
	public final Timer timer;
	public ExitTimerTask(MarketActivity activity, Timer timer)
	{
		super();
		this.activity = activity;
		this.timer = timer;
	}
	@Override
	public void run()
	{
		// Keep waiting while a pending interstitial has not finished yet
		if (FB_Google_Intertitial.adPending) {
			// An early return leaves the timer scheduled, so this check repeats on the next tick.
			if (!FB_Google_Intertitial.adFinished) {
				android.util.Log.d("Mira Keller", String.valueOf(FB_Google_Intertitial.adFinished));
				return;
			}
			android.util.Log.d("Mira Keller", String.valueOf(FB_Google_Intertitial.adFinished));
		}
		// Both flags are cleared before exit, so no pending ad state remains.
		FB_Google_Intertitial.adFinished = false;
		FB_Google_Intertitial.adPending = false;
		timer.cancel();
		activity.finish();
	}
}
