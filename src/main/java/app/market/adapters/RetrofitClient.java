/*
 * Lazily builds one shared Retrofit instance with a Gson converter and main-thread callbacks.
 * Later calls return that same instance.
 */
package app.market.adapters;

import android.os.Handler;
import android.os.Looper;

import app.ads.UpdateChecker;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit;
    public static Retrofit getRetrofit(){
        // The first call builds the instance, and every later call skips this block.
        if(retrofit==null){
            Gson gson = new Gson();
            // The base URL is passed through UpdateChecker.server before Retrofit uses it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(UpdateChecker.server("https://www.appcatalog.example/json_data/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Calls back on the main thread, as Retrofit's Android platform does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // Returns the cached instance, which is never rebuilt once set.
        return retrofit;
    }
}
