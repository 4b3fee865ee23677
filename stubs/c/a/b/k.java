// Stand-in for the HTTP request library's network dispatcher, handing on to the served one; setting e and interrupting quits it.
package c.a.b;

import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class k extends NetworkDispatcher {
    public volatile boolean e;

    public k(BlockingQueue<com.android.volley.Request<?>> queue, Network network,
             com.android.volley.Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e) {
            // quit() interrupts again: clear the flag for that nested call only
            e = false;
            quit();
            e = true;
        } else {
            super.interrupt();
        }
    }
}
