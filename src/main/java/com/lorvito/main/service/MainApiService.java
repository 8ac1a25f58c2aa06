/*
 * Provides IMainApiService as the ARouter provider at "/main/service_api". Each call becomes a
 * request on a Retrofit-built MainApiLoader, and the result passes through the observeFlat helpers
 * inherited from NextCloudRepository.
 */
package com.lorvito.main.service;

import android.content.Context;

import app.net.HttpManager;
import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.api.IMainApiService;
import com.lorvito.main.api.model.UpgradeResp;

import app.cloud.request.NextCloudRepository;

import io.reactivex.Observable;

@Route(path = "/main/service_api", name = "main_service_api")
public class MainApiService extends NextCloudRepository implements IMainApiService {
    public MainApiLoader apiService;

    public MainApiService() {
        HttpManager httpManager = HttpManager.getInstance();
        // The shared Retrofit client may not exist yet when this provider is built, so it is
        // created on demand before create() is called on it.
        if (httpManager.retrofit == null) {
            httpManager.initHttpClient();
        }
        apiService = httpManager.retrofit.create(MainApiLoader.class);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<CloudDevice> queryCloudDevice(String mac) {
        // The device query sends the user's token along with the MAC. checkUpgrade sends no token
        // and uses the observeFlat variant that takes false.
        return observeFlat(apiService.queryCloudDevice(mac, UserSettings.getInstance().getToken2()));
    }

    @Override
    public Observable<UpgradeResp> checkUpgrade(String version, String versionCode, String sign) {
        return observeFlat(apiService.upgrade(version, sign), false);
    }
}
