package com.lorvito.library.config;

import app.function.g_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import text.StringUtils;

import app.net.HttpManager;
import app.net.ServerConfig;

import com.alibaba.android.arouter.facade.service.InterceptorService;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.imaging.AppCookieJar;
import imaging.AppHostnameVerifier;
import imaging.HttpLogger;
import app.imaging.ImageLoader;
import imaging.ImageMemoryTrimmable;

import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.UrlRewriteInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.cache.CacheManager;
import app.cache.UniqueKeyProvider;

import app.utils.AppUtils;

import app.util.CommonUtils;

import app.data.service.AppServices;
import data.DatabaseManager;

import database.session.DaoSession;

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
        if (!g.a_2.a_5) {
            g.a_2.a = g.d_2.a_6;
            g.a_2.a.info("ARouter::", "ARouter init start.");
            g.d_2.a(application);
            g.a_2.a_5 = true;
            if (g.a_2.a_5) {
                g.d_2.a_5 = (InterceptorService) g.a_2.a().a("/arouter/service/interceptor").navigation();
            }
            g.d_2.a_6.info("ARouter::", "ARouter init over.");
        }
        initSmartRefresh();
        initRxJavaErrorHandler();

        initHttp(application);
        initConfigurable();
    }

    /**
     * CacheManager init
     */
    private void initCacheSetting(Application application) {
        // diskMaxSize is 1024 * 1024 * 100 = 104857600 bytes, i.e. 100 MB.
        CacheManager.Builder builder = new CacheManager.Builder();
        builder.context = application;
        builder.cacheDir = "diskCache";
        builder.spCacheFileName = "spCache";
        builder.diskMaxSize = 1024 * 1024 * 100L;
        builder.appVersion = 1;
        builder.debug = false;
        builder.uniqueKeyProvider = new UniqueKeyProvider() {
            @Override
            public String appendUniqueKey(Cacheable.UNIQUE_KEY_TYPE key) {
                // Any key type not matched below gets an empty suffix.
                if (Cacheable.UNIQUE_KEY_TYPE.USER_ID == key) {
                    return AppUtils.getCurrentUserId();
                } else if (Cacheable.UNIQUE_KEY_TYPE.MAC == key) {
                    return AppServices.getInstance().getMacAddress();
                } else if (Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC == key) {
                    // USER_ID_AND_MAC hashes the joined user id and MAC, not each part on its own.
                    return StringUtils.hash(AppServices.getInstance().getCurrentUser().getUserId() + AppServices.getInstance().getMacAddress());
                }
                return "";
            }
        };
        // builder.context is the passed application, so this throws only when init is given null.
        if (builder.context == null) {
            throw new RuntimeException("must call new CacheManager.Builder().with(this).build() in application");
        }
        CacheManager.instance = new CacheManager(builder);
    }

    private void initDatabase(Application application) {
        DatabaseManager databaseManager = DatabaseManager.INSTANCE;
        ja.a_2 writableDb = new DaoOpenHelper(application, "lorvito_cloud").getWritableDb();
        ia.b_2 daoMaster = new DaoMaster(writableDb);
        // The session uses the Session identity scope on the writable "lorvito_cloud" database.
        databaseManager.daoSession = new DaoSession(daoMaster.a, IdentityScopeType.Session, daoMaster.a_4);
    }

    private void initLanguageMode(Application application) {
        String language = LocaleManager.Holder.INSTANCE.getSavedLanguage();
        // If no language is saved, or the saved value is "allow-system", the device language is
        // used.
        if (TextUtils.isEmpty(language) || "allow-system".equals(language)) {
            language = LocaleManager.Holder.INSTANCE.getSystemLanguage();
        }
        LocaleManager.Holder.INSTANCE.createLocalizedContext(application, language);
    }

    private void initThemeMode() {
        // -1 is both the "unset" default and an explicit "follow system" choice. Values outside
        // -1..2 leave the night mode unchanged.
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

    private void initHttp(Application application) {
        try {
            // The built-in URL is used only when no "app_url" has been saved.
            String url = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "app_url", "http://server.example:8888");
            HttpManager.getInstance().init(application, url);
            HttpManager.Holder.INSTANCE.navigator = new MainCallback() {
                @Override
                public void back2MainActivity() {
                    // Closes every activity except MainActivity.
                    BaseApplication.instance.finishActivitiesExceptClass("MainActivity");
                }

                @Override
                public void logout() {
                    // Keeps only LoginActivity open.
                    BaseApplication.instance.finishActivitiesExceptClass("LoginActivity");
                }
            };
        } catch (Exception e) {
            // Setup failures are printed and swallowed, so startup goes on without the navigator.
            e.printStackTrace();
        }
        // 如果存在配置的外网IP,那么优先使用它
        String ip = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
        // DEFAULT_URL is assigned after HttpManager.init has already run with the url above.
        if (!StringUtils.isEmpty(ip)) {
            ServerConfig.DEFAULT_URL = ip;
        }
    }

    private void initAopNeedPermissionSetting() {
        // 注入api 获取当前的activity
        try {
            AopManager.getInstance()
                    .setINeedPermission(new INeedPermission() {
                        @Override
                        public Activity getCurrentActivity() {
                            // The top activity is looked up on each call, not once at
                            // registration.
                            return BaseApplication.instance.getTopActivity();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAopNetworkSetting(Application application) {
        AopManager.getInstance().setINetwork(new INetwork() {
            @Override
            public boolean isNetworkOnline() {
                // 注入是否有网络判断
                return CommonUtils.isNetworkAvailable(application);
            }

            @Override
            public void onNetworkTips(int tipCode) {
                // Only tip code 0 shows a toast; other codes are ignored.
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

    private void initFresco(Application application) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        a4.c_2 memoryTrimmableRegistry = a4.d_2.a();
        // This registry is later set on the image pipeline config, so memory-trim events reach
        // ImageMemoryTrimmable.
        memoryTrimmableRegistry.a(new ImageMemoryTrimmable(imageLoader));

        // 图片加载使用的OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // Shared HTTP settings are applied first; the verifier, interceptors and cookie jar below
        // are added after them.
        HttpManager.getInstance().configureClient(builder);
        builder.hostnameVerifier(new AppHostnameVerifier(imageLoader));
        // Interceptors run in the order added, so the logger sees the request after auth and URL
        // rewriting.
        builder.addInterceptor(new AuthHeaderInterceptor());
        builder.addInterceptor(new UrlRewriteInterceptor());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger(imageLoader));
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        builder.cookieJar(new AppCookieJar(imageLoader));
        OkHttpClient client = builder.build();
        client.dispatcher().setMaxRequestsPerHost(5);

        m5.i_2.a_2 configBuilder = m5.i_2.a(application);
        configBuilder.a_15 = new i5.c_2(client);
        configBuilder.a_18 = true;
        configBuilder.a_16 = new MemoryCacheSupplier((ActivityManager) application.getSystemService("activity"));

        // 大图磁盘缓存
        t3.b_2.b_3 mainDiskCacheBuilder = t3.b_2.a(application);
        // Both disk caches use the same directory and are kept apart only by their names.
        File mainCacheDir = imageLoader.getDiskCacheDir(application);
        mainDiskCacheBuilder.a_6 = new x3.g_2(mainCacheDir);
        mainDiskCacheBuilder.a_9 = "fresco_image";
        mainDiskCacheBuilder.a_10 = 1073741824L;
        mainDiskCacheBuilder.b = 52428800L;
        mainDiskCacheBuilder.c = 10485760L;
        mainDiskCacheBuilder.a_7 = true;
        configBuilder.a_14 = mainDiskCacheBuilder.a();

        // 小图磁盘缓存
        t3.b_2.b_3 smallDiskCacheBuilder = t3.b_2.a(application);
        File smallCacheDir = imageLoader.getDiskCacheDir(application);
        smallDiskCacheBuilder.a_6 = new x3.g_2(smallCacheDir);
        smallDiskCacheBuilder.a_9 = "fresco_small_image";
        smallDiskCacheBuilder.a_10 = 536870912L;
        smallDiskCacheBuilder.b = 52428800L;
        smallDiskCacheBuilder.c = 10485760L;
        smallDiskCacheBuilder.a_7 = true;
        configBuilder.b = smallDiskCacheBuilder.a();

        configBuilder.a = memoryTrimmableRegistry;
        configBuilder.b_6 = true;
        configBuilder.a_6 = UriPathResolver.getInstance();
        m5.i_2 config = new m5.i_2(configBuilder, null);

        // 初始化Fresco
        x5.b_2.a();
        // A repeat initialisation only logs a warning; it does not throw.
        if (i4.c_2.a_4) {
            y3.a_2.c(i4.c_2.a_5,
                    "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        } else {
            i4.c_2.a_4 = true;
        }
        try {
            x5.b_2.a();
            SoLoader.a(application, 0);
            x5.b_2.a();
        } catch (IOException e) {
            x5.b_2.a();
            // A native loader failure aborts application startup.
            throw new RuntimeException("Could not initialize SoLoader", e);
        }
        Context applicationContext = application.getApplicationContext();
        m5.k_2.a(config);
        x5.b_2.a();
        i4.c_2.a = new i4.f_2(applicationContext, null);
        SimpleDraweeView.a = i4.c_2.a;
        x5.b_2.a();
        x5.b_2.a();
    }

    private void initSmartRefresh() {
        // These creators apply to every SmartRefreshLayout that does not set its own header or
        // footer.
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

    private void initRxJavaErrorHandler() {
        p3.a_2.a_23 = new g_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the message is read; the error is consumed without being rethrown.
                if (throwable != null) {
                    String errorText = throwable.getMessage();
                }
            }
        };
    }

    @Override
    public void initDelay(Application application) {
        // Only the up/download manager is deferred; everything else runs in init.
        initUpDownload(application);
    }

    private void initUpDownload(Application application) {
        UpDownloadManager.getInstance().init(application);
    }
}
