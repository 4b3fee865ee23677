// Stand-in for the HTTP request library's request queue: its queues, cache, network, main-thread delivery and dispatchers.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class q {
    public final PriorityBlockingQueue<com.android.volley.Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<com.android.volley.Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final k[] h = new k[4];
    public d_2 i;
    private final AtomicInteger sequence = new AtomicInteger();

    public q(Cache cache, Network network) {
        e = cache;
        f = network;
    }

    public void a(Request<?> request) {
        request.setSequence(sequence.incrementAndGet());
        (request.shouldCache() ? c : d).add(request);
    }
}
