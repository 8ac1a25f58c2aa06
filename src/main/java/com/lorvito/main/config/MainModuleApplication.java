/*
 * Sets up the main module's third-party services. init registers crash reporting, sharing and
 * statistics, in that order, each with the same DeviceUtils device id, while initDelay only
 * uploads pending operation logs.
 */
package com.lorvito.main.config;

import android.app.Application;

import app.net.OperLogUploader;

import com.lorvito.library.config.IModuleApplication;
import com.lorvito.library.utils.DeviceUtils;
import com.lorvito.statistics.StatisticsManager;
import com.tencent.bugly.crashreport.CrashReport;

import app.share2.ShareConfig;

public class MainModuleApplication implements IModuleApplication {

    private void initStatistics(Application application) {
        StatisticsManager.getsInstance().init(application, DeviceUtils.getDeviceId());
    }

    private void initBugly(Application application) {
        // The device id goes on the strategy before initCrashReport, because the strategy is
        // handed over at that call.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setDeviceID(DeviceUtils.getDeviceId());
        CrashReport.initCrashReport(application, strategy);
    }

    private void initThirdShare(Application application) {
        ShareConfig.init(application, DeviceUtils.getDeviceId());
    }

    @Override
    public void init(Application application) {
        initBugly(application);
        initThirdShare(application);
        initStatistics(application);
    }

    @Override
    public void initDelay(Application application) {
        // Only this step sits in initDelay rather than init, so it runs when that separate call is
        // made.
        OperLogUploader.getInstance().uploadPendingLogs();
    }
}
