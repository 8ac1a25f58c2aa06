/*
 * Hooks the user module into app start-up by giving the AOP layer a login interceptor. The
 * interceptor answers login checks from UserManager. When login is required, it tears down the
 * session and sends the user to the /user/login route.
 */
package com.lorvito.user.config;

import android.app.Application;

import app.net.HttpManager;

import com.lorvito.aop.AopManager;
import com.lorvito.aop.login.ILoginInterceptor;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.config.IModuleApplication;
import com.lorvito.updownload.UpDownloadManager;

import app.cache.CacheManager;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * user模块application
 */
public class UserModuleApplication implements IModuleApplication {
    @Override
    public void init(Application application) {
        initAopNeedLoginSetting();
    }

    @Override
    public void initDelay(Application application) {
    }

    private void initAopNeedLoginSetting() {
        AopManager.getInstance().setILoginInterceptor(new ILoginInterceptor() {
            @Override
            public void navigationLoginUI(int requestCode) {
                // Session teardown runs in this order: log out, pause all transfers, clear the
                // disk cache and HTTP cookies, then post from_user_logout_to_all so other modules
                // can react before the login screen opens.
                UserManager.getInstance().logout();
                UpDownloadManager.getInstance().pauseAll();
                CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
                HttpManager.getInstance().clearCookies();
                BusRegistry.InstanceHolder.instance.post(new Event("from_user_logout_to_all"));
                ARouter.getInstance().build("/user/login").navigation();
                BaseApplication instance = BaseApplication.instance;
                // Finishes every activity except the one BaseApplication reports as top at this
                // moment.
                instance.finishOtherActivities(instance.getTopActivity());
            }

            @Override
            public boolean isLogin() {
                return UserManager.getInstance().isLoggedIn();
            }
        });
    }
}
