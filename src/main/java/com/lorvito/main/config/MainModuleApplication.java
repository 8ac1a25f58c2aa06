package com.lorvito.main.config;

import android.app.Application;

import device.AppUtils;
import app.net.OperLogUploader;

import com.lorvito.library.config.IModuleApplication;
import com.tencent.bugly.crashreport.CrashReport;

import app.share2.ShareConfig;

import statistics.AppInfoInterceptor;

public class MainModuleApplication implements IModuleApplication {

    private void initStatistics(Application application) {
        AppInfoInterceptor appInfoInterceptor = AppInfoInterceptor.getInstance();
        String deviceId = AppUtils.getDeviceId();
        appInfoInterceptor.application = application;
        appInfoInterceptor.deviceId = deviceId;
    }

    private void initBugly(Application application) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setDeviceID(AppUtils.getDeviceId());
        CrashReport.initCrashReport(application, strategy);
    }

    private void initThirdShare(Application application) {
        ShareConfig.init(application, AppUtils.getDeviceId());
    }

    @Override
    public void init(Application application) {
        initBugly(application);
        initThirdShare(application);
        initStatistics(application);
    }

    @Override
    public void initDelay(Application application) {
        AppInfoInterceptor.getInstance().init();
        OperLogUploader.getInstance().uploadPendingLogs();
    }
}
