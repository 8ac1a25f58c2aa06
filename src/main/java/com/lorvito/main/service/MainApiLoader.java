package com.lorvito.main.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.main.api.model.UpgradeResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import z8.k_2;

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
    k_2<BaseResponse<UpgradeResp>> upgrade(@Field("versionNo") String currentVersionNumber, @Field("packageName") String packageName);
}
