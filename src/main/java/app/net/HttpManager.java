/*
 * Builds and holds the app's single OkHttp client and Retrofit instance, set up by init with a
 * context and base URL. initHttpClient sets 30-second timeouts, picks TLS settings by API level
 * through configureTls, chains the interceptors, and adds a cookie jar that goes through
 * loadCookies and saveCookies. Cookies are kept per host in the static cookieCache map and
 * mirrored in shared-preference storage under "http_cookie:" plus the host. A semicolon-joined
 * host list under "http_cookie_urls" is what clearCookies walks. Navigation and logout requests
 * are passed on to an optional MainCallback.
 */
package app.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.http.converter.ComplexConverterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.cache.CacheManager;
import callback.MainCallback;
import net.ralmero.Tls12SocketFactory;
import util.DeviceUtils;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * Holder idiom: the JVM initializes this nested class, and with it the single instance, only
     * on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final HttpManager instance = new HttpManager();
    }

    /**
     * Read by configureTls during initHttpClient, so a change only takes effect if it is made
     * before init, or before initHttpClient runs again.
     */
    public boolean tlsCompatEnabled = true;

    private HttpManager() {

    }

    public Context context;
    public Retrofit retrofit;
    public OkHttpClient client;
    public MainCallback navigator;
    public BServerErrorInterceptor requestInterceptor;
    public String baseUrl;
    public static HttpManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * context and baseUrl are assigned first because initHttpClient reads both: the context for
     * the appInfo value and the base URL for Retrofit. Calling init again rebuilds client and
     * retrofit.
     */
    public void init(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
        new com.google.gson.Gson();
        initHttpClient();
        UserSettings.getInstance();
    }

    /**
     * Does nothing while navigator is unset; logout below behaves the same way.
     */
    public void backToMainActivity() {
        if (null != navigator) {
            navigator.back2MainActivity();
        }
    }

    public final void initHttpClient() {
        //自定义HttpClient构造器
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //设置超时时间
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        configureTls(okHttpClientBuilder);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

            }
        });
        // 可以设置请求过滤的水平,body,basic,headers
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        //设置 Debug Log 模式
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        // OkHttp application interceptors run in the order they are added, so each request passes
        // logging, timeout, route, operation-log and then the server-error interceptor.
        okHttpClientBuilder.addInterceptor(new TimeoutInterceptor());
        RouteInterceptor appInfoInterceptor = new RouteInterceptor();
        // Example: package "a.b" with version name "1.0" gives "a.b_android_1.0", which is sent
        // with format=json through the route interceptor's extra parameters.
        String appInfo = context.getPackageName() + "_android_" + DeviceUtils.getVersionName(context);
        appInfoInterceptor.extraParams.put("appInfo", appInfo);
        appInfoInterceptor.extraParams.put("format", "json");
        okHttpClientBuilder.addInterceptor(appInfoInterceptor);
        //添加操作日志拦截器
        okHttpClientBuilder.addInterceptor(new OperLogInterceptor());
        // Kept in a field so other code can reach the same instance the client uses.
        requestInterceptor = new BServerErrorInterceptor();
        okHttpClientBuilder.addInterceptor(requestInterceptor);
        // OkHttp calls saveFromResponse after responses that carry cookies and loadForRequest
        // before each request. Both delegate to the shared per-host store below.
        okHttpClientBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                saveCookies(httpUrl, list);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                return loadCookies(httpUrl);
            }
        });
        client = okHttpClientBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ComplexConverterFactory.create(GsonConverterFactory.create()))
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Keyed by bare host, so cookies for "api.x.com" and "x.com" are stored apart. Every read and
     * write here locks on this map.
     */
    public static final HashMap<String, List<Cookie>> cookieCache = new HashMap<>();

    /**
     * Checks memory first, then falls back to the persisted entry and caches it when found. A miss
     * returns a fresh empty list that is not cached, so the next call reads storage again. On a
     * hit the returned list is the very one held in cookieCache.
     */
    public List<Cookie> loadCookies(HttpUrl url) {
        synchronized (cookieCache) {
        List<Cookie> cookieList = cookieCache != null ? cookieCache.get(url.host()) : null;
        if (cookieList == null) {
            Type type = new TypeToken<List<Cookie>>() {
            }.getType();
            cookieList = (List<Cookie>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie:" + url.host(), type);
            if (cookieList != null) {
                cookieCache.put(url.host(), cookieList);
            }
        }
        return (cookieList == null) ? new ArrayList<Cookie>() : cookieList;
        }
    }

    /**
     * Merges incoming cookies into the stored ones: each new cookie drops any stored cookie with
     * the same name, domain and path, then is appended. Example: stored [a, b] and incoming [a2],
     * where a2 matches a, gives [b, a2]. Java monitors are reentrant, so the nested loadCookies
     * call takes the same lock again without blocking.
     */
    public void saveCookies(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        synchronized (cookieCache) {
        // Copied so the removals below do not change the list that cookieCache may still hold.
        List<Cookie> merged = new ArrayList<Cookie>(loadCookies(url));
        for (Cookie cookie : cookies) {
            for (int i = merged.size() - 1; i >= 0; i--) {
                Cookie old = merged.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    merged.remove(i);
                }
            }
            merged.add(cookie);
        }
        if (cookieCache != null) {
            cookieCache.put(host, merged);
        }
        CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie:" + host, merged);
        // Example: a stored list of "api.x.com" and the host "x.com" give "api.x.com;x.com".
        String hosts = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie_urls");
        if (!TextUtils.isEmpty(hosts)) {
            // Compare whole entries so that a host is not taken for a part of another one
            if (!(Arrays.asList(hosts.split(";")).contains(host))) {
                hosts = hosts + ";" + host;
            } else {
                // The host is already listed, so the stored list is left unchanged.
                return;
            }
        } else {
            hosts = host;
        }
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie_urls", hosts);
        }
    }

    //清除缓存
    public void clearCookies() {
        if (cookieCache != null) {
            synchronized (cookieCache) {
                cookieCache.clear();
            }
        }
        String hosts = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie_urls");
        if (!TextUtils.isEmpty(hosts)) {
            for (String host : hosts.split(";")) {
                if (!TextUtils.isEmpty(host)) {
                    CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "http_cookie:" + host, "");
                }
            }
        }
    }

    /**
     * 使用系统默认的证书校验创建SSLSocketFactory
     */
    public final SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {

        }
        return ssfFactory;
    }

    /**
     * The platform's default X509 trust manager, the one createSslSocketFactory's context uses.
     */
    public final X509TrustManager getDefaultTrustManager() {
        // A null KeyStore makes the factory load the system's default trusted certificates.
        // Returns the first X509 trust manager found, or null when there is none or a step throws.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On API 24 exactly, connections are limited to TLS 1.2 with a single DHE-RSA AES-256-CBC
     * cipher suite, plus cleartext, and that level then also runs the else branch below. Below API
     * 22, a TLS 1.2 context wrapped in Tls12SocketFactory is used, with modern TLS 1.2, compatible
     * TLS and cleartext specs tried in that order. With tlsCompatEnabled false, every level takes
     * the else branch.
     */
    public void configureTls(OkHttpClient.Builder clientBuilder) {
        if (tlsCompatEnabled) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                clientBuilder.connectionSpecs(Arrays.asList(
                        new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_2)
                                .cipherSuites(CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA)
                                .build(),
                        ConnectionSpec.CLEARTEXT));
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 && tlsCompatEnabled) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, new SecureRandom());
                clientBuilder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();
                List<ConnectionSpec> specs = new ArrayList<ConnectionSpec>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                clientBuilder.connectionSpecs(specs);
            } catch (Exception exc) {
                // Anything set on the builder before the exception stays, and the rest keeps
                // OkHttp's defaults.
                String error = "OkHttpTLSCompat Error while setting TLS 1.2" + exc;
            }
        } else {
            // Every other API level, API 24 included, takes the default-trust factory built above,
            // together with the default trust manager it uses.
            clientBuilder.sslSocketFactory(createSslSocketFactory(), getDefaultTrustManager());
        }
    }

    public void logout() {
        if (null != navigator){
            navigator.logout();
        }
    }

    /**
     * Replaces only the stored context; the client built by init keeps the appInfo value computed
     * from the earlier one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
