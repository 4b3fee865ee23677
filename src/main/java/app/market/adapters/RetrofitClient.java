package app.market.adapters;

import app.ads.UpdateChecker;

import c.h.c.p;

import f.s;
import f.w;
import f.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class RetrofitClient {
    public static w retrofit;
    public static w getRetrofit(){
        if(retrofit==null){
            s platform = s.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            converterFactories.add(new f.a_2());
            y.a(UpdateChecker.server("https://www.appcatalog.example/json_data/"), "baseUrl == null");
            HttpUrl baseUrl = HttpUrl.parse(UpdateChecker.server("https://www.appcatalog.example/json_data/"));
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: "
                        + "https://www.appcatalog.example/json_data/");
            }
            y.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            p gson = new p();
            f.a.a.a_2 converterFactory = new f.a.a.a_2(gson);
            y.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            OkHttpClient client = new OkHttpClient();
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.a(callbackExecutor));
            ArrayList converters = new ArrayList<>(converterFactories);
            retrofit = new w(client, baseUrl, converters, adapterFactories, callbackExecutor, false);
        }
        return retrofit;
    }
}
