package com.lorvito.statistics.service;

import android.content.Context;

import api.StatisticsApi;

import app.cloud.request.NextCloudRepository;

import app.net.HttpManager;

import io.reactivex.Observable;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.Statistics;

import java.util.List;

/**
 * Builds its StatisticsApi from the Retrofit instance held by HttpManager, so that instance's base
 * URL and client settings apply to statistics calls.
 */
public class StatisticsApiService extends NextCloudRepository implements IStatisticsApiService {
    public StatisticsApi api;

    public StatisticsApiService () {
        HttpManager httpManager = HttpManager.getInstance();
        // create the shared Retrofit instance on first use
        if (httpManager.retrofit == null) {
            httpManager.initRetrofit();
        }
        api = httpManager.retrofit.create(StatisticsApi.class);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<NoneBusiness> reportStatistics(List<Statistics> statisticsList) {
        return observeFlat(api.reportStatistics(statisticsList), false);
    }
}
