/*
 * Defines the main module's cloud calls as an ARouter provider: a device lookup by MAC and an
 * upgrade check, each returned as an Rx Observable.
 */
package com.lorvito.main.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.api.model.UpgradeResp;

import io.reactivex.Observable;

public interface IMainApiService extends IProvider {
    /**
     * 查询设备信息
     */
    Observable<CloudDevice> queryCloudDevice(String mac);

    /**
     * 检查版本更新
     */
    Observable<UpgradeResp> checkUpgrade(String version, String versionCode, String sign);
}
