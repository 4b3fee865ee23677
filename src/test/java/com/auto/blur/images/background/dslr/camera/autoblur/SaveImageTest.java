/*
 * Tests the save screen reached from the editor. `assertShares` reads the chooser that a share
 * button started and checks the send intent inside it, down to decoding the shared picture. The
 * `@Before` method drops the cached client and catalogue, so each test waits for its catalogue to
 * arrive again. The first test saves from the editor and runs the four share buttons. It then
 * waits for the catalogue list and taps its first row online and offline, and checks home, back
 * and an open with no picture. The second test fills the catalogue online, clears it, goes offline
 * and checks that a new screen shows the same count.
 */
package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import app.blur.listeners.AppLists;
import app.market.adapters.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** The save screen's shares, home, back and its catalogue list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.PickedImages.class)
public class SaveImageTest {

    /** The picture sent by a share of the screen, checked against the package it names. */
    static void assertShares(View button, String app) throws Exception {
        // Consumes the activity's next started intent, so it must be called once right after each
        // click, in the same order.
        Intent chooser = shadowOf((android.app.Activity) button.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // For the More button the expected package is null, so the send intent names no app and
        // the chooser offers all of them.
        assertEquals(app, send.getPackage());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the shared URI back through the content resolver and decoding it proves the
        // stream holds an image with width above zero, not just a link.
        assertTrue(BitmapFactory.decodeStream(button.getContext().getContentResolver().openInputStream(picture)).getWidth() > 0);
    }

    /** The catalogue from the stand-in server, fetched afresh. */
    @Before
    public void serveCatalogue() throws Exception {
        // Clearing the cached client and the static list makes each test start with no catalogue,
        // so the polling waits below really see it arrive.
        RetrofitClient.retrofit = null;
        AppLists.appItems.clear();
    }

    @Test
    public void sharesHomeBackAndCatalogueLinks() throws Exception {
        EditImageActivity editor = EditImageTest.openEditor();
        editor.saveButton.performClick();
        SaveImageActivity save = (SaveImageActivity) AppStart.start(EditImageTest.next(editor));
        int[] buttons = {R.id.img_whatsapp, R.id.img_instagram, R.id.img_facebook, R.id.img_more};
        // Paired by index with `buttons`: `img_whatsapp` goes with "com.whatsapp" and so on, and
        // `img_more` with null.
        String[] apps = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            save.findViewById(buttons[i]).performClick();
            assertShares(save.findViewById(buttons[i]), apps[i]);
        }

        // Polls at most 100 times at 20 ms, about two seconds, idling the main looper each round
        // so the fetched catalogue can be posted to the list. It stops at the first child.
        for (int i = 0; i < 100 && save.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(20);
            EditImageTest.idle();
        }
        assertEquals("Photo App 1", AppStart.texts(save.recyclerView).get(0));
        save.recyclerView.getChildAt(0).performClick();
        assertEquals(Uri.parse("https://market.example/app1"), shadowOf(save).getNextStartedActivity().getData());
        // With no active network the app sees itself offline, so the same row tap now shows the
        // toast instead of starting a link.
        shadowOf((ConnectivityManager) save.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        save.recyclerView.getChildAt(0).performClick();
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());

        save.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
        assertTrue(save.isFinishing());
        // A second screen is built directly; after back, the test expects `getBitmap` to give null
        // for it.
        SaveImageActivity again = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        again.backButton.performClick();
        assertTrue(again.isFinishing());
        assertNull(SaveImageActivity.getBitmap(again));
        // Opened with no picture left, as after a restart: the screen closes, and lets go of its receiver.
        EditImageActivity.pendingBitmap = null;
        ActivityController<SaveImageActivity> empty = Robolectric.buildActivity(SaveImageActivity.class).setup();
        assertTrue(empty.get().isFinishing());
        empty.destroy();
        assertTrue(shadowOf(save.getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == empty.get().networkReceiver));
    }

    @Test
    public void offlineCatalogueComesFromTheSavedCopy() throws Exception {
        // A 32×24 picture is set first, so the screen opens instead of finishing at once as the
        // picture-less case above does.
        EditImageActivity.pendingBitmap = android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888);
        SaveImageActivity online = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        for (int i = 0; i < 100 && AppLists.appItems.isEmpty(); i++) {
            Thread.sleep(20);
            EditImageTest.idle();
        }
        // The online count is kept, then the list is emptied, so the offline screen can match it
        // only from the saved copy.
        int count = AppLists.appItems.size();
        AppLists.appItems.clear();
        shadowOf((ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SaveImageActivity offline = Robolectric.buildActivity(SaveImageActivity.class).setup().get();
        // One idle is enough here because no network fetch is awaited offline.
        EditImageTest.idle();
        assertEquals(count, offline.recyclerView.getAdapter().getItemCount());
        assertEquals("Photo App 1", AppStart.texts(offline.recyclerView).get(0));
    }
}
