/*
 * Tests the market screen of more apps under Robolectric. Before each test, `serve()` runs
 * `MainScreenTest`'s own setup. The helper `shown()` waits until both lists have adapters, idles
 * the main looper and checks the counts and first items. `moreApps` opens the screen from the main
 * screen's button and checks that taps open links while online and show a toast offline. It also
 * checks that back closes the screen when no interstitial is pending. `savedListsReadBackOffline`
 * checks that destroy unregisters the network receiver, and that a new screen still shows the same
 * lists after the static lists are cleared and the connection is off.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static com.auto.blur.images.background.dslr.camera.autoblur.MainScreenTest.online;
import static com.auto.blur.images.background.dslr.camera.autoblur.MainScreenTest.started;
import static com.auto.blur.images.background.dslr.camera.autoblur.MainScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.blur.listeners.AppLists;
import app.market.adapters.AppListAdapter;
import app.market.adapters.Top6AppAdapter;
import com.auto.blur.images.background.dslr.camera.autoblur.Market.MarketActivity;
import com.ru.admaster.FB_Google_Intertitial;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    @Before
    public void serve() throws Exception {
        // Reuses `MainScreenTest`'s setup, so the names and links checked here are the ones that
        // setup serves.
        new MainScreenTest().serve();
    }

    /** Waits for both lists, lays them out, and checks the top six and the rest (item 6 is the rest's first). */
    static void shown(MarketActivity market) throws Exception {
        waitFor(() -> market.allRecycler.getAdapter() != null && market.top6Recycler.getAdapter() != null);
        // Idling one second lets both RecyclerViews lay out, so `holder()` returns a view holder
        // for position 0 instead of null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(6, market.top6Recycler.getAdapter().getItemCount());
        // Worked split: nine apps give six to the top list and three to the rest, so the rest's
        // first row is overall index 6, "Photo App 7".
        assertEquals(3, market.allRecycler.getAdapter().getItemCount());
        assertEquals("Photo App 7", ((AppListAdapter.ItemViewHolder) holder(market.allRecycler)).name.getText().toString());
        assertEquals("Photo App 1", ((Top6AppAdapter.Top6ViewHolder) holder(market.top6Recycler)).name.getText().toString());
    }

    static RecyclerView.ViewHolder holder(RecyclerView list) {
        // Gives null for a position that is not laid out, so callers cast its result only after
        // `shown()` has run.
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void moreApps() throws Exception {
        MainActivity main = MainScreenTest.main();
        main.moreAppButton.performClick();
        MarketActivity market = (MarketActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        shown(market);
        ((AppListAdapter.ItemViewHolder) holder(market.allRecycler)).container.performClick();
        // `started()` reads the link launched by the tap just made, so each click is checked
        // before the next one.
        assertEquals("https://market.example/app7", started(market));
        ((Top6AppAdapter.Top6ViewHolder) holder(market.top6Recycler)).card.performClick();
        assertEquals("https://market.example/app1", started(market));
        // With the connection off, the same row tap shows the toast below instead of opening a
        // link.
        online(false);
        ((AppListAdapter.ItemViewHolder) holder(market.allRecycler)).container.performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
        // Back: no interstitial has filled, so none is shown and the screen closes at once.
        market.onBackPressed();
        // The test expects no ad to be left pending, so back finishes the screen directly.
        assertFalse(FB_Google_Intertitial.adPending);
        assertTrue(market.isFinishing());
    }

    @Test
    public void savedListsReadBackOffline() throws Exception {
        ActivityController<MarketActivity> first = Robolectric.buildActivity(MarketActivity.class).setup();
        shown(first.get());
        // Closed, the screen lets go of its network receiver.
        first.destroy();
        // The receiver is compared by identity with the screen's own field, so another registered
        // receiver cannot satisfy the check.
        assertTrue(shadowOf(first.get().getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == first.get().networkReceiver));
        // Clearing both static lists and going offline means the second screen can only fill its
        // lists from what the first one saved.
        AppLists.topApps.clear();
        AppLists.moreApps.clear();
        online(false);
        shown(Robolectric.buildActivity(MarketActivity.class).setup().get());
        // The test expects the offline read to fill the adapters without refilling
        // `AppLists.moreApps`.
        assertEquals(0, AppLists.moreApps.size());
    }
}
