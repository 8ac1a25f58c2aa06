/*
 * Sets up the process-wide services a module needs at launch: caching, the database session,
 * locale and night mode, AOP hooks, image loading, routing, refresh defaults, RxJava error
 * handling, HTTP and configurable settings. init runs these steps in a fixed order. The cache step
 * goes first because the theme and HTTP steps read saved values through
 * CacheManager.getInstance(). Several steps hand callbacks to other singletons. Those callbacks
 * read BaseApplication.instance or the application context each time they are called, rather than
 * capturing state at setup.
 */
package com.lorvito.library.config;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import com.lorvito.utils.StringUtils;

import app.net.HttpManager;
import app.net.ServerConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.AopManager;
import com.lorvito.aop.checknetwork.INetwork;
import com.lorvito.aop.permission.INeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.database.dao.DaoMaster;
import com.lorvito.database.greendao.DaoOpenHelper;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.R;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.api.DefaultRefreshFooterCreator;
import com.lorvito.library.widget.smartrefresh.api.DefaultRefreshHeaderCreator;
import com.lorvito.library.widget.smartrefresh.api.RefreshFooter;
import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.footer.CustomFooter;
import com.lorvito.library.widget.smartrefresh.header.CustomHeader;
import com.lorvito.updownload.UpDownloadManager;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import app.imaging.AppCookieJar;
import app.imaging.TrustAllHostnameVerifier;
import app.imaging.NoopHttpLogger;
import app.imaging.ImageLoader;
import app.imaging.NoopCallback;

import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.UrlRewriteInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.cache.CacheManager;
import app.cache.UniqueKeyProvider;

import app.utils.AppUtils;

import app.util.CommonUtils;

import app.data.service.AppServices;
import app.data.service.UserManager;

import app.manager.LocaleManager;

import app.image.MemoryCacheSupplier;
import app.image.UriPathResolver;

import callback.MainCallback;

public class BaseModuleApplication implements IModuleApplication {
    @Override
    public void init(Application application) {
        initCacheSetting(application);
        initDatabase(application);
        initLanguageMode(application);
        initThemeMode();
        initAopNetworkSetting(application);
        initAopNeedPermissionSetting();

        initFresco(application);

        // 初始化ARouter
        ARouter.init(application);
        initSmartRefresh();
        initRxJavaErrorHandler();

        // initHttp comes after initFresco, which has already called
        // HttpManager.getInstance().configureTls for the image client.
        initHttp(application);
        initConfigurable();
    }

    /**
     * CacheManager init
     */
    private void initCacheSetting(Application application) {
        // Builds the CacheManager singleton with three parts: a disk cache named diskCache capped
        // at 104857600 bytes (100 MiB), a preferences store named spCache, and a key provider that
        // scopes keyed entries to the user, the device or both.
        CacheManager.Builder builder = new CacheManager.Builder();
        builder.context = application;
        builder.diskName = "diskCache";
        builder.prefsName = "spCache";
        builder.maxDiskSize = 1024 * 1024 * 100L;
        builder.appVersion = 1;
        // Called with the key type of a cached item: USER_ID returns the current user ID, MAC
        // returns the current device MAC, and USER_ID_AND_MAC returns the hash of the user ID
        // followed by the MAC, e.g. ID 42 and MAC m gives hash("42m"), with the ID read from
        // UserManager's user rather than AppUtils. Any other type, including null, returns an
        // empty string.
        builder.keyProvider = new UniqueKeyProvider() {
            @Override
            public String appendUniqueKey(Cacheable.UNIQUE_KEY_TYPE key) {
                if (Cacheable.UNIQUE_KEY_TYPE.USER_ID == key) {
                    return AppUtils.getCurrentUserId();
                } else if (Cacheable.UNIQUE_KEY_TYPE.MAC == key) {
                    return UserManager.getInstance().getCurrentDeviceMac();
                } else if (Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC == key) {
                    return StringUtils.hash(UserManager.getInstance().getUser().getUserId() + UserManager.getInstance().getCurrentDeviceMac());
                }
                return "";
            }
        };
        // context was just set from the argument, so this throws only when init is given a null
        // Application.
        if (builder.context == null) {
            throw new RuntimeException("must call new CacheManager.Builder().with(this).build() in application");
        }
        CacheManager.instance = new CacheManager(builder);
    }

    /**
     * Opens the writable lorvito_cloud database through DaoOpenHelper and stores a new DaoSession
     * on AppServices.instance, which must already exist, or the field write throws
     * NullPointerException.
     */
    private void initDatabase(Application application) {
        AppServices databaseManager = AppServices.instance;
        Database writableDb = new DaoOpenHelper(application, "lorvito_cloud").getWritableDb();
        DaoMaster daoMaster = new DaoMaster(writableDb);
        // The session uses the Session identity scope on the writable "lorvito_cloud" database.
        databaseManager.daoSession = daoMaster.newSession(IdentityScopeType.Session);
    }

    /**
     * Uses the saved language, but falls back to the system language when nothing is saved or the
     * saved value is "allow-system", then builds a localized context for the application with the
     * result.
     */
    private void initLanguageMode(Application application) {
        String language = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
        if (TextUtils.isEmpty(language) || "allow-system".equals(language)) {
            language = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
        }
        LocaleManager.SingletonHolder.INSTANCE.createLocalizedContext(application, language);
    }

    private void initThemeMode() {
        // A missing key yields -1, so a fresh install follows the system; 0 maps to auto, 1 to
        // always light, 2 to always dark, and any other stored number leaves the current default
        // night mode unchanged.
        int currentThemeMode = CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS, "theme_mode", -1);
        switch (currentThemeMode) {
            case -1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                break;
        }
    }

    /**
     * Points HttpManager at the saved app_url, falling back to the built-in address, and gives it
     * navigation callbacks; each callback calls finishActivitiesExceptClass on
     * BaseApplication.instance, one with MainActivity and the other with LoginActivity.
     */
    private void initHttp(Application application) {
        try {
            String url = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "app_url", "http://server.example:8888");
            HttpManager.getInstance().init(application, url);
            HttpManager.getInstance().navigator = new MainCallback() {
                @Override
                public void back2MainActivity() {
                    BaseApplication.instance.finishActivitiesExceptClass("MainActivity");
                }

                @Override
                public void logout() {
                    BaseApplication.instance.finishActivitiesExceptClass("LoginActivity");
                }
            };
        } catch (Exception e) {
            // A failure in the HTTP setup is only printed, so startup goes on and the OUTERNET_IP
            // override below still runs.
            e.printStackTrace();
        }
        // 如果存在配置的外网IP,那么优先使用它
        String ip = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
        // An empty or absent OUTERNET_IP leaves ServerConfig.DEFAULT_URL as it was; a set value
        // overwrites that static field for every later reader.
        if (!StringUtils.isEmpty(ip)) {
            ServerConfig.DEFAULT_URL = ip;
        }
    }

    /**
     * Gives the AOP permission layer a way to find the foreground activity; the lookup through
     * BaseApplication.instance happens on each call, not at registration.
     */
    private void initAopNeedPermissionSetting() {
        // 注入api 获取当前的activity
        try {
            AopManager.getInstance()
                    .setINeedPermission(new INeedPermission() {
                        @Override
                        public Activity getCurrentActivity() {
                            return BaseApplication.instance.getTopActivity();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the network check used by the AOP layer: isNetworkOnline asks CommonUtils with the
     * application context on every call, and onNetworkTips shows a toast only for tip code 0,
     * ignoring all other codes.
     */
    private void initAopNetworkSetting(Application application) {
        AopManager.getInstance().setINetwork(new INetwork() {
            @Override
            public boolean isNetworkOnline() {
                // 注入是否有网络判断
                return CommonUtils.isNetworkAvailable(application);
            }

            @Override
            public void onNetworkTips(int tipCode) {
                switch (tipCode) {
                    case 0:
                        // tipcode  0 没有网络
                        CommonUtils.showToast(application, R.string.http_request_nonet);
                        break;
                }
            }
        });
    }

    private void initConfigurable() {
        ConfigurableManager.getInstance().init();
    }

    /**
     * Builds a dedicated OkHttp client for image downloads and hands it to Fresco together with
     * memory, disk-cache, downsampling and cache-key settings.
     */
    private void initFresco(Application application) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // This registry is later set on the image pipeline config. The no-op registry keeps no
        // listeners, so NoopCallback is never called.
        memoryTrimmableRegistry.registerMemoryTrimmable(new NoopCallback(imageLoader));

        // 图片加载使用的OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // TLS settings come from HttpManager, while hostname checks use the platform default
        // verifier set on the next line.
        HttpManager.getInstance().configureTls(builder);
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        // Application interceptors run in the order added: auth header first, then URL rewrite,
        // then logging, so the logger sees the already rewritten request.
        builder.addInterceptor(new AuthHeaderInterceptor());
        builder.addInterceptor(new UrlRewriteInterceptor());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new NoopHttpLogger(imageLoader));
        // Level NONE makes the logging interceptor pass requests through without writing anything
        // to NoopHttpLogger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        builder.cookieJar(new AppCookieJar(imageLoader));
        OkHttpClient client = builder.build();
        // Caps concurrent image calls to any one host at 5; further queued calls to that host wait
        // in the dispatcher.
        client.dispatcher().setMaxRequestsPerHost(5);

        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(application);
        configBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
        configBuilder.setDownsampleEnabled(true);
        // "activity" is the ACTIVITY_SERVICE name, so MemoryCacheSupplier receives the
        // ActivityManager while supplying the bitmap memory cache parameters.
        configBuilder.setBitmapMemoryCacheParamsSupplier(new MemoryCacheSupplier((ActivityManager) application.getSystemService("activity")));

        // 大图磁盘缓存
        DiskCacheConfig.Builder mainDiskCacheBuilder = DiskCacheConfig.newBuilder(application);
        // Both disk caches share the directory from getDiskCacheDir and stay apart only through
        // their different base directory names.
        File mainCacheDir = imageLoader.getDiskCacheDir(application);
        mainDiskCacheBuilder.setBaseDirectoryPathSupplier(Suppliers.of(mainCacheDir));
        mainDiskCacheBuilder.setBaseDirectoryName("fresco_image");
        // Main cache limits: 1073741824 bytes is 1 GiB normally, 52428800 is 50 MiB on low disk
        // space and 10485760 is 10 MiB on very low disk space.
        mainDiskCacheBuilder.setMaxCacheSize(1073741824L);
        mainDiskCacheBuilder.setMaxCacheSizeOnLowDiskSpace(52428800L);
        mainDiskCacheBuilder.setMaxCacheSizeOnVeryLowDiskSpace(10485760L);
        mainDiskCacheBuilder.setIndexPopulateAtStartupEnabled(true);
        configBuilder.setMainDiskCacheConfig(mainDiskCacheBuilder.build());

        // 小图磁盘缓存
        DiskCacheConfig.Builder smallDiskCacheBuilder = DiskCacheConfig.newBuilder(application);
        File smallCacheDir = imageLoader.getDiskCacheDir(application);
        smallDiskCacheBuilder.setBaseDirectoryPathSupplier(Suppliers.of(smallCacheDir));
        smallDiskCacheBuilder.setBaseDirectoryName("fresco_small_image");
        // The small-image cache allows 536870912 bytes (512 MiB) normally and has the same
        // low-space limits as the main cache.
        smallDiskCacheBuilder.setMaxCacheSize(536870912L);
        smallDiskCacheBuilder.setMaxCacheSizeOnLowDiskSpace(52428800L);
        smallDiskCacheBuilder.setMaxCacheSizeOnVeryLowDiskSpace(10485760L);
        smallDiskCacheBuilder.setIndexPopulateAtStartupEnabled(true);
        configBuilder.setSmallImageDiskCacheConfig(smallDiskCacheBuilder.build());

        configBuilder.setMemoryTrimmableRegistry(memoryTrimmableRegistry);
        configBuilder.setResizeAndRotateEnabledForNetwork(true);
        // UriPathResolver builds the cache keys, so two image URIs that it maps to the same key
        // share cache entries.
        configBuilder.setCacheKeyFactory(UriPathResolver.getInstance());
        ImagePipelineConfig config = configBuilder.build();

        // 初始化Fresco
        // A repeat initialisation only logs a warning; it does not throw. SoLoader is initialised
        // inside, and a native loader failure aborts application startup.
        Fresco.initialize(application, config);
    }

    /**
     * Static defaults: whenever a default header or footer is needed, a new CustomHeader or
     * CustomFooter is built from the layout's context.
     */
    private void initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new CustomHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new CustomFooter(context);
            }
        });
    }

    /**
     * Setting a global handler means RxJava passes undeliverable errors here instead of to the
     * thread's uncaught-exception handler, which would usually crash the process.
     */
    private void initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable != null) {
                    String errorText = throwable.getMessage();
                }
            }
        });
    }

    /**
     * Deferred half of the module contract: only the upload/download manager is set up here, and
     * it runs whenever the host chooses to call initDelay.
     */
    @Override
    public void initDelay(Application application) {
        initUpDownload(application);
    }

    private void initUpDownload(Application application) {
        UpDownloadManager.getInstance().init(application);
    }
}
