/*
 * Builds and holds the app's single Retrofit setup. getInstance lazily creates one HttpManager,
 * whose constructor runs initNetWork. That wraps the OkHttpClient from createOkHttpClient (disk
 * cache, cookie jar, header interceptor, timeouts, Stetho and SSL settings) in Retrofit with Gson
 * and RxJava2 adapters. The result is stored in the static retrofit field, and the main HttpApi in
 * mHttpApi. create() makes other service interfaces from that Retrofit and caches them in
 * SERVICE_MAP. handleObservable returns a transformer that ties a request stream to an Rx
 * lifecycle component and delivers results on the main thread.
 */
package com.welvevan.yeyan.http;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import app.provider.CityInfo;
import app.provider.LocationUtils;
import app.provider.PhoneInfo;
import shared.app.base.util.DeviceUtils;
import app.util.cache2.SpUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welvevan.yeyan.app.App;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {





    /**
     * 请求服务单例
     */
    public HttpApi mHttpApi;

    /**
     * volatile is required by the double-checked locking in getInstance. Without it, another
     * thread could see a reference to a not fully constructed manager.
     */
    public static volatile HttpManager INSTANCE = null;
    // Retrofit API service cache
    public final static Map<Class<?>, Object> SERVICE_MAP = new ArrayMap<>();

    /**
     * Set only by initNetWork, so it stays null until the first getInstance call.
     */
    public static Retrofit retrofit;

    public static HttpApi getApi() {
        // The first call builds the whole network stack on the calling thread.
        return getInstance().mHttpApi;
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The header is present only when a non-empty token is stored. An empty result means no
        // token is known.
        if (!TextUtils.isEmpty(SpUtils.getString2(App.instance, "token"))) {
            headers.put("token", SpUtils.getString2(App.instance, "token"));
        }
        return headers;
    }

    public HttpManager() {
        initNetWork();
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both passed the outer check from building two managers.
     */
    public static HttpManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager();
                }
            }
        }
        return INSTANCE;
    }

    public static <T> ObservableTransformer<T, T> handleObservable(final Object object) {
        // The reference is read straight back in the branches below, so the transformer holds the
        // component strongly anyway.
        final WeakReference<Object> weakReference = new WeakReference<>(object);
        final LifecycleTransformer<T> lifecycleTransformer;
        if (object instanceof RxAppCompatActivity) {
            lifecycleTransformer = ((RxAppCompatActivity) (weakReference.get())).bindToLifecycle();
        } else if (object instanceof RxFragment) {
            lifecycleTransformer = ((RxFragment) (weakReference.get())).bindToLifecycle();
        } else if (object instanceof RxDialogFragment) {
            lifecycleTransformer = ((RxDialogFragment) (weakReference.get())).bindToLifecycle();
        } else {
            // Any object that is not one of the three Rx lifecycle components is rejected with
            // this exception, so callers must pass one of them.
            throw new NullPointerException("lifecycleTransformer is not null");
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Emissions stop at the component's matching lifecycle event. Work subscribes and
                // unsubscribes on the io scheduler, and onNext, onError and onComplete run on the
                // Android main thread.
                return upstream.compose(lifecycleTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());
            }
        };
    }


    /**
     * 初始化OkHttpClient：设置缓存，设置超时时间，设置请求头拦截器
     */
    private OkHttpClient createOkHttpClient() {
        // 指定缓存路径,缓存大小100Mb
        File cacheFile = new File(App.instance.getCacheDir(), "tracy_cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes, in the "tracy_cache" directory under the app
        // cache dir.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        //定义cookie管理容器
        CookieManager cookieManager = new CookieManager();
        // ACCEPT_ALL stores every cookie the server sends, and JavaNetCookieJar replays them on
        // later requests.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Runs on each request and reads SpUtils at that moment. A token saved after login is
        // therefore sent on the next request without rebuilding the client.
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = SpUtils.getString2(App.instance, "token");
                // Both an empty token and the literal string "null" leave ACCESS_TOKEN out.
                if (!TextUtils.isEmpty(token) && !token.equals("null")) {
                    builder.header("ACCESS_TOKEN", SpUtils.getString2(App.instance, "token"));
                }


                String id = SpUtils.getString2(App.instance, "deviceId");

                // Picks DEVICE_ID in this order: the id in stored PhoneInfo when "deviceId" data
                // exists; otherwise the SpUtils value, falling back to DeviceUtils.getDeviceId()
                // only when that is empty. If PhoneInfo is stored but null comes back, the SpUtils
                // value is kept.
                if (LocationUtils.hasData(App.instance, "deviceId")) {
                    PhoneInfo phoneInfo = LocationUtils.queryData(App.instance, "deviceId", PhoneInfo.class);

                    if (phoneInfo != null) {
                        id = phoneInfo.getDeviceId();
                    }
                } else {
                    if (TextUtils.isEmpty(id)) {
                        id = DeviceUtils.getDeviceId();
                    }
                }
                if (!TextUtils.isEmpty(id)) {
                    builder.header("DEVICE_ID", id);
                }
                // header() replaces any header of the same name, so these values override anything
                // a caller set.
                builder.header("SYS_VERSION", Build.VERSION.RELEASE);
                builder.header("DEVICE_TYPE", Build.MODEL);
                builder.header("CHANNEL", "Android");

                builder.header("APP_VERSION", SpUtils.getString2(App.instance, "appVersion"));
                // LNG and LAT are sent only when a stored location exists and could be read back.
                if (LocationUtils.hasLocation(App.instance)) {
                    CityInfo info = LocationUtils.getLocation(App.instance);
                    if (info != null) {
                        builder.header("LNG", info.getLng());
                        builder.header("LAT", info.getLat());
                    }
                }
                builder.header("DEVICE_PUSH_ID", SpUtils.getString2(App.instance, "geTui_giuid"));
                //设置请求头
                return chain.proceed(builder.build());
            }
        };


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        // As an application interceptor it adds headers before the cache and network run. The
        // Stetho network interceptor added below therefore shows the headed request.
        builder.addInterceptor(tokenInterceptor);
        // Failed connections are not retried automatically, so a single connection failure reaches
        // onError.
        builder.retryOnConnectionFailure(false);
        // Connections time out after 60 s, and reads and writes only after 500 s each.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(500, TimeUnit.SECONDS);
        builder.writeTimeout(500, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(new StethoInterceptor());
        // The socket factory, trust manager and hostname verifier all come from SSLSocketClient,
        // so HTTPS certificate and host checks follow that class.
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        return builder.build();
    }

    /**
     * 初始化Retrofit
     */
    private void initNetWork() {

        GsonBuilder builder = new GsonBuilder();
        // Date fields in responses must use this pattern to be parsed by Gson.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = builder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(App.getSharedHelper().getBaseUrl());
        retrofitBuilder.client(createOkHttpClient());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // Calls made by the adapter subscribe on the io scheduler even when handleObservable is
        // not used.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

        retrofit = retrofitBuilder.build();

        // The main API is created directly and is not placed in SERVICE_MAP.
        mHttpApi = retrofit.create(HttpApi.class);
    }


    @SuppressWarnings("unchecked")
    public <T> T create(@NonNull Class<T> service) {

        // Returns the cached proxy when this interface was created before. Otherwise it creates
        // one and stores it, so each interface maps to one proxy.
        T cache = (T) SERVICE_MAP.get(service);
        if (cache != null) return cache;

        T retrofitService = retrofit.create(service);
        SERVICE_MAP.put(service, retrofitService);
        return retrofitService;
    }

}
