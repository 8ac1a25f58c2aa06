package com.lorvito.main.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.api.model.UpgradeResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * The first argument is sent as versionNo and the second as packageName, the reverse of the order
 * in the doc comment above.
 */
public interface MainApiLoader {
    /**
     * 请求升级数据
     *
     * @param packageName          包名
     * @param currentVersionNumber 当前版本号
     */
    @FormUrlEncoded
    @POST("/ame/v1/common/android/upgrade")
    Observable<BaseResponse<UpgradeResp>> upgrade(@Field("versionNo") String currentVersionNumber, @Field("packageName") String packageName);

    /**
     * 查询设备信息: the cloud's record of a device (address, activation state)
     *
     * @param deviceMac 设备 mac
     * @param token     登录 token
     */
    @GET("/ame/v1/common/getDeviceUrl")
    Observable<BaseResponse<CloudDevice>> queryCloudDevice(@Query("deviceMac") String deviceMac, @Header("token") String token);
}
