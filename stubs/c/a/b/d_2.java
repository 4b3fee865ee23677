// Stand-in for the HTTP request library's cache dispatcher, handing on to the served one; b() quits it.
package c.a.b;

import com.android.volley.CacheDispatcher;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {

    public d_2(BlockingQueue<com.android.volley.Request<?>> cacheQueue,
               BlockingQueue<com.android.volley.Request<?>> networkQueue,
               com.android.volley.Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    public void b() {
        quit();
    }
}
