/*
 * Declares two Retrofit endpoints that upload usage log records, each returning an RxJava
 * Observable of BaseResponse with no business payload. Callers either post a batch of Statistics
 * records as a JSON body or send one record flattened into query parameters.
 */
package com.lorvito.statistics.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.Statistics;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * The overloads share the name statistics and differ only in parameters. In the GET form, the
 * primitive lng, lnt, platform and tZone values are always in the query string, while Retrofit
 * omits any String argument that is null.
 */
public interface StatisticsApiLoader {
    /**
     * 统计
     */
    @POST("/ame/v1/log/saveUserLogs")
    @Headers ({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseResponse<NoneBusiness>> statistics(@Body List<Statistics> secret);

    /**
     * 统计通用字段
     */
    @GET("/ame/v1/log/save")
    Observable<BaseResponse<NoneBusiness>> statistics(@Query("page") String page, @Query("sPage") String subPage, @Query("params") String params,
                                                      @Query("appV") String appV,@Query("channelId") String channelId,
                                                      @Query("mobileSn") String mobileSN,@Query("ipv4") String ipv4,
                                                      @Query("ipv6") String ipv6,@Query("lng") double lng,
                                                      @Query("lnt") double lnt,@Query("mac") String mac,
                                                      @Query("model") String model,@Query("platform") int platform,
                                                      @Query("tZone") int tZone);
}
