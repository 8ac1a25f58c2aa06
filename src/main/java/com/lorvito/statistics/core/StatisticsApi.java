/*
 * Singleton wrapper over the statistics upload service. track builds the service call with page,
 * source page and extra params, subscribes to it at once, and only logs the outcome; callers get
 * no result or error back. No scheduler is set here, so the thread the request runs on comes from
 * the service's observable.
 */
package com.lorvito.statistics.core;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.statistics.service.IStatisticsApiService;
import com.lorvito.statistics.service.StatisticsApiService;
import com.lorvito.utils.LogUtils;

import io.reactivex.functions.Consumer;

public class StatisticsApi {

    private static volatile StatisticsApi sInstance;
    private IStatisticsApiService statisticsApiService;

    /**
     * The service is created once, together with the singleton, and shared by all track calls.
     */
    private StatisticsApi() {
        statisticsApiService = new StatisticsApiService();
    }

    public static StatisticsApi getsInstance() {
        if (sInstance == null) {
            synchronized (StatisticsApi.class) {
                if (sInstance == null) {
                    sInstance = new StatisticsApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * The two-argument form sends an empty string as params.
     */
    public void track(String page, String sourcePage) {
        this.track(page, sourcePage, "");
    }

    public void track(String page, String sourcePage, String params) {
        // Subscribing starts the upload. The error consumer keeps failures from reaching RxJava's
        // global error handler; both outcomes are only logged.
        statisticsApiService.statistics(page, sourcePage, params)
                .subscribe(new Consumer<NoneBusiness>() {
                    @Override
                    public void accept(NoneBusiness noneBusiness) throws Exception {
                        LogUtils.d("StatisticsApi", "statistics upload success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("StatisticsApi", "statistics upload error");
                    }
                });
    }
}
