package com.lorvito.main.service;

import android.content.Context;

import app.net.HttpManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.api.IMainApiService;
import com.lorvito.main.api.model.UpgradeResp;

import app.cloud.request.NextCloudRepository;

import api.MainApi;

import reactivex.Observable;

@Route(path = "/main/service_api", name = "main_service_api")
public class MainApiService extends NextCloudRepository implements IMainApiService {
    public MainApi apiService;

    public MainApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        if (httpManager.retrofit == null) {
            httpManager.initRetrofit();
        }
        apiService = httpManager.retrofit.create(MainApi.class);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<CloudDevice> queryCloudDevice(String mac) {
        return observeFlat(apiService.queryCloudDevice(mac));
    }

    @Override
    public Observable<UpgradeResp> checkUpgrade(String version, String versionCode, String sign) {
        return observeFlat(apiService.checkUpgrade(version, versionCode, sign), false);
    }
}
