// Stand-in for the REST client library's platform: main-thread callback executor and the call adapter using it.
package f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class s {
    public static final s a = new s();

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public Consumer<Call<?>> a(Executor callbackExecutor) {
        return call -> call.x = callbackExecutor;
    }
}
