// Stand-in for the image loader's request builder base: loads the image at a URL off the main thread into a view.
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class n<CHILD extends n<CHILD, T>, T> {
    private static final Executor LOADER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The URL each view shows last: a recycled view ignores loads it no longer wants.
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();
    String url;

    public void a(ImageView view) {
        String u = url;
        WANTED.put(view, u);
        LOADER.execute(() -> {
            try (InputStream in = new URL(u).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    MAIN.post(() -> {
                        if (u.equals(WANTED.get(view))) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception ignored) {
                // a failed load leaves the view as it was
            }
        });
    }
}
