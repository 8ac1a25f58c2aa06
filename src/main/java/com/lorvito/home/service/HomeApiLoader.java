/*
 * Declares the home screen's HTTP calls as a Retrofit service, each returning an RxJava Observable
 * of the wrapped response. Calls under /ame/v1 cover cloud-sync login and disc records and wrap
 * results in BaseResponse; calls under /nextcloud cover sync tasks, sync folders and the disc
 * drive, wrap results in NextCloudResponse and all carry the header url_name: nextcloud. @Field
 * values travel form-encoded in the body, @Query values in the URL.
 */
package com.lorvito.home.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.api.model.BlueRayBindResp;
import com.lorvito.home.api.model.BlueRayBindStatusResp;
import com.lorvito.home.api.model.BlueRayCover;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.api.model.BlueRayResource;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncAuth;
import com.lorvito.home.api.model.CloudSyncDir;
import com.lorvito.home.api.model.CloudSyncStatus;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.home.api.model.CloudSyncTasks;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * 首页服务
 */
// nextcloud分享以nextcloud为前缀
public interface HomeApiLoader {
    /**
     * 有参数
     */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/auth")
    Observable<BaseResponse<CloudSyncAuth>> auth(@Field("mobile") String mobile);

    /**
     * Same path as the one-argument auth, but also sends the code field alongside mobile.
     */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/auth")
    Observable<BaseResponse<CloudSyncAuth>> auth(@Field("code") String code, @Field("mobile") String mobile);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/sms")
    Observable<BaseResponse<NoneBusiness>> getSms(@Field("mobile") String mobile);

    /**
     * Retrofit sends one files[] pair per list entry, so two paths a and b give
     * files[]=a&files[]=b in the body.
     */
    @FormUrlEncoded
    @Headers("url_name:nextcloud")
    @POST("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<List<NoneBusiness>>> addCloudSyncTask(@Field("vendor") String vendor, @Field("files[]") List<String> files);

    /**
     * 无参数
     */
    @POST("/ame/v1/caiyun/getInfo")
    Observable<BaseResponse<CloudSync>> getCloudSync();

    @GET("/ame/v1/common/getDropBoxList")
    Observable<BaseResponse<List<CloudSync>>> getCloudSyncList();

    /**
     * Both overloads hit the same PATCH path; this one sends only status, the next adds id, e.g.
     * id 7 and status 1 give ?id=7&status=1.
     */
    @Headers("url_name:nextcloud")
    @PATCH("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<CloudSyncTaskStatus>> pauseResumeCloudSyncTask(@Query("status") int status);

    @Headers("url_name:nextcloud")
    @PATCH("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<CloudSyncTaskStatus>> pauseResumeCloudSyncTask(@Query("id") String id, @Query("status") int status);

    /**
     * Same vendor and dir query pair as getCloudSyncStatus, but a different path and response
     * type.
     */
    @GET("/nextcloud/ame/index.php/cloud_sync_dir")
    @Headers("url_name:nextcloud")
    Observable<NextCloudResponse<CloudSyncDir>> getCloudSyncDir(@Query("vendor") String vendor, @Query("dir") String dir);

    @GET("/nextcloud/ame/index.php/cloud_sync_status")
    @Headers("url_name:nextcloud")
    Observable<NextCloudResponse<CloudSyncStatus>> getCloudSyncStatus(@Query("vendor") String vendor, @Query("dir") String dir);

    @GET("/nextcloud/ame/index.php/cloud_sync")
    @Headers("url_name:nextcloud")
    Observable<NextCloudResponse<List<CloudSyncTasks>>> getCloudSyncTasks(@Query("vendor") String vendor);

    /**
     * POST with no parameters, so the request carries no body fields.
     */
    @POST("/ame/v1/ameDisc/discList")
    Observable<BaseResponse<List<BlueRayInfo>>> getBindDiscList();

    /**
     * The only call here with a time_out header, set to 180; it shares its path with ejectCDROM,
     * which posts no disc field.
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180"})
    @POST("/nextcloud/ocs/v2.php/ame/cdrom/cdrombind")
    Observable<NextCloudResponse<BlueRayBindResp>> bindBlueRay(@Field("disc") String disc);

    /**
     * Not form-encoded and without parameters, so it posts to cdrombind with no disc value and
     * without the time_out header.
     */
    @Headers("url_name:nextcloud")
    @POST("/nextcloud/ocs/v2.php/ame/cdrom/cdrombind")
    Observable<NextCloudResponse<BlueRayBindResp>> ejectCDROM();

    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/codeBind")
    Observable<BaseResponse<BlueRayBindStatusResp>> blueRayBindStatus(@Field("disc") String disc);

    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/info")
    Observable<BaseResponse<BlueRayInfo>> getBlueRayInfo(@Field("disc") String disc);

    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/queryDiscList")
    Observable<BaseResponse<List<BlueRayInfo>>> searchDiscList(@Field("content") String content);

    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/queryDisc")
    Observable<BaseResponse<List<BlueRayResource>>> searchBlueRay(@Field("disc") String disc, @Field("content") String content);

    /**
     * Multipart body holding just the given part; disc travels as a URL query parameter, not as a
     * part.
     */
    @Multipart
    @POST("/ame/v1/ameDisc/uploadImg")
    Observable<BaseResponse<BlueRayCover>> uploadBlueRayCover(@Query("disc") String disc, @Part MultipartBody.Part part);

    /**
     * tagType is an int and is sent as its decimal text like the other fields.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/addTag")
    Observable<BaseResponse<BlueRayInfo.BlueRayCoverTag>> addBlueRayTag(@Field("disc") String disc, @Field("tagName") String tagName, @Field("tagType") int tagType);

    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/tagList")
    Observable<BaseResponse<List<BlueRayInfo.BlueRayCoverTag>>> getBlueRayTagList(@Field("disc") String disc);

    /**
     * Five form fields; tags is one string, and id is a long sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/editInfo")
    Observable<BaseResponse<NoneBusiness>> editBlueRayInfo(@Field("describe") String describe, @Field("discName") String discName, @Field("id") long id, @Field("img") String img, @Field("tags") String tags);
}
