/*
 * Implements the statistics provider on top of a shared Retrofit instance: the constructor builds
 * the StatisticsApiLoader proxy, and each call wraps the loader's request with the inherited
 * observeFlat. Single page events are filled in with device details read from the
 * StatisticsManager singleton at call time.
 */
package com.lorvito.statistics.service;

import android.content.Context;

import app.cloud.request.NextCloudRepository;

import app.net.HttpManager;

import io.reactivex.Observable;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.Statistics;
import com.lorvito.statistics.StatisticsManager;

import java.util.List;

public class StatisticsApiService extends NextCloudRepository implements IStatisticsApiService {
    public StatisticsApiLoader api;

    public StatisticsApiService () {
        HttpManager httpManager = HttpManager.getInstance();
        // create the shared Retrofit instance on first use
        if (httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        // Depends on the retrofit check above; without it create would be called on null when no
        // HTTP client has been built yet.
        api = httpManager.retrofit.create(StatisticsApiLoader.class);
    }

    /**
     * Empty, since the loader is already built in the constructor.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<NoneBusiness> reportStatistics(List<Statistics> statisticsList) {
        return observeFlat(api.statistics(statisticsList), false);
    }

    /**
     * One record with the common fields of this phone (version, channel, device id, addresses,
     * position, model, Android platform 2 and time zone).
     */
    @Override
    public Observable<NoneBusiness> statistics(String page, String sourcePage, String params) {
        StatisticsManager m = StatisticsManager.getsInstance();
        return observeFlat(api.statistics(page, sourcePage, params, m.getVersionName(), m.getChannel(),
                m.getDeviceId(), m.getIp4(), m.getIp6(), m.getLng(), m.getLnt(), m.getMacAddr(),
                m.getPhoneName(), 2, m.getTimeZone()), false);
    }
}
