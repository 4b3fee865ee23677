package com.auto.blur.images.background.dslr.camera.autoblur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The README's start command: starts the app as Android does, through its launcher intent, follows
 * the screens it opens by itself, and reports the one it reached (activity, texts, screenshot).
 * -DranBefore=true starts it as on a later run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the stand-in server once a run and points the app at it, unless -Dapp.server is given; returns the address. */
    public static String server() throws IOException {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:" + StandInServer.start(0).getAddress().getPort());
        }
        return System.getProperty("app.server");
    }

    /** Starts the launcher activity, with the app pointed at the stand-in server, and follows the activities it starts, for up to the given seconds. */
    public static Activity launch(boolean ranBefore, int seconds) throws Exception {
        server();
        Context app = RuntimeEnvironment.getApplication();
        if (ranBefore) {
            app.getSharedPreferences("SpleshActivity", 0).edit().putBoolean("RanBefore", true).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activity = start(next);
            }
        }
        return activity;
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Decodes the picked picture as Android's getBitmap does (Robolectric's gives a blank 100x100 one). */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            return BitmapFactory.decodeStream(resolver.openInputStream(uri));
        }
    }

    /** Clicks a main screen button, answers its pick (request code) with the picture, and starts the screen it opens. */
    public static Activity pick(Activity main, int button, int requestCode, Bitmap picture) throws Exception {
        main.findViewById(button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        shadowOf(main).clearNextStartedActivities();
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** The texts of the visible text views below the given view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch(Boolean.getBoolean("ranBefore"), 5);
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts: " + texts(root));
        System.out.println("screenshot: target/screen.png");
    }
}
