/*
 * Retrofit interface that posts operation log records, either one at a time as form fields or
 * several together as JSON.
 */
package com.lorvito.http.loader;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.OptLog;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 操作记录接口
 */

public interface OptLogApiLoader {

    /**
     * Sends a single record as form-urlencoded fields; all five values are plain strings.
     */
    @FormUrlEncoded
    @POST("/ame/v1/common/appOperLog")
    Observable<BaseResponse<NoneBusiness>> optLog(@Field("platform") String platform, @Field("reqParam") String reqParam,
                                           @Field("reqTime") String reqTime, @Field("reqUrl") String reqUrl,
                                           @Field("retParam") String retParam);


    /**
     * Sends the whole list as a JSON array body; the explicit headers declare JSON for both
     * request and response.
     */
    @POST("/ame/v1/common/batchAppOperLog")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<BaseResponse<NoneBusiness>> optLogs(@Body List<OptLog> optLogList);
}
