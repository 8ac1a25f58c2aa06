/*
 * Maps each remote operation to a Retrofit method whose annotations give the verb, path, headers
 * and parameter encoding, and whose Observable type names the class the response is parsed into.
 * Several paths are declared by more than one method, differing only in the parameters sent or the
 * response type expected, so callers choose a request shape by method rather than by path.
 * @FormUrlEncoded methods send their @Field values as a form body and @Query values go into the
 * URL. The three @Body methods send whatever object the caller passes.
 */
package remote;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;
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
import com.lorvito.home.api.model.CloudSyncDownloadFile;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;
import com.lorvito.home.api.model.CloudSyncFileDetails;
import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.home.api.model.CloudSyncStatus;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.home.api.model.CloudSyncTasks;
import com.lorvito.home.api.model.CloudSyncTasksDeleteStatus;
import com.lorvito.home.api.model.SambaStatusInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit interface of the home module, used by com.lorvito.home.service.HomeApiService.
 * Account-server calls (/ame/v1/...) answer BaseResponse; device calls (header url_name:bserver)
 * answer NextCloudResponse. Paths shared with com.lorvito.home.service.HomeApiLoader and the
 * nextcloud module's offline-download calls are the same here; the Samba, file-copy/move, search,
 * file-details and unbind calls have no path elsewhere in the code and use the device's
 * /nextcloud/ame/index.php/... and the account server's /ame/v1/... namespaces.
 */
public interface HomeApi {

    // ---- cloud-sync accounts (account server) ----

    @GET("/ame/v1/common/getDropBoxList")
    Observable<BaseResponse<List<CloudSync>>> listCloudSyncs();

    @POST("/ame/v1/caiyun/getInfo")
    Observable<BaseResponse<CloudSync>> getCloudSync();

    /**
     * Same shape as getCloudSync, sent to the unicom path instead.
     */
    @POST("/ame/v1/unicom/getInfo")
    Observable<BaseResponse<CloudSync>> getCloudSyncConfig();

    /** SMS-code login of the unicom account: sends the mobile. */
    @FormUrlEncoded
    @POST("/ame/v1/unicom/auth")
    Observable<BaseResponse<CloudSyncAuth>> getCloudSyncAuth(@Field("mobile") String mobile);

    /** SMS-code login of the caiyun account. */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/auth")
    Observable<BaseResponse<CloudSyncAuth>> requestCloudSyncAuth(@Field("mobile") String mobile);

    /** Password login of the unicom account. */
    @FormUrlEncoded
    @POST("/ame/v1/unicom/auth")
    Observable<BaseResponse<CloudSyncAuth>> createCloudSyncAuth(@Field("password") String password, @Field("mobile") String mobile);

    /** Password login of the caiyun account. */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/auth")
    Observable<BaseResponse<CloudSyncAuth>> refreshCloudSyncAuth(@Field("password") String password, @Field("mobile") String mobile);

    /**
     * Form fields go under the annotation names, not the parameter names: accessToken is sent as
     * token, accessUserId as userId and remoteSyncType as vendor. quota is a long, written as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/createTask")
    Observable<BaseResponse<NoneBusiness>> createCloudSyncTask(@Field("token") String accessToken, @Field("dir") String dir,
                                                              @Field("quota") long quota, @Field("userId") String accessUserId,
                                                              @Field("vendor") String remoteSyncType);

    // ---- cloud-sync tasks (device) ----

    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<List<CloudSyncTasks>>> listCloudSyncTasks(@Query("vendor") String vendor);

    /**
     * Same path as listCloudSyncTasks, but it adds paging and expects a CloudSyncTaskStatus
     * instead of a list. The device's answer to a paged request must therefore parse into that
     * type.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<CloudSyncTaskStatus>> listTasksPage(@Query("vendor") String vendor, @Query("page") int page,
                                                                     @Query("pagesize") int pageSize);

    /** Pauses (2) or resumes (0) every task. */
    @Headers("url_name:bserver")
    @PATCH("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<CloudSyncTaskStatus>> getTaskStatus(@Query("status") int status);

    /** Pauses (2) or resumes (0) one task. */
    @Headers("url_name:bserver")
    @PATCH("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<CloudSyncTaskStatus>> queryTaskStatus(@Query("id") String id, @Query("status") int status);

    /**
     * getCloudSyncDir and loadSyncFiles both GET cloud_sync_dir. This one sends only vendor and
     * dir and parses the reply as a CloudSyncDir.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync_dir")
    Observable<NextCloudResponse<CloudSyncDir>> getCloudSyncDir(@Query("vendor") String vendor, @Query("dir") String dir);

    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync_dir")
    Observable<NextCloudResponse<CloudSyncFilesResource>> loadSyncFiles(@Query("page") int page, @Query("pagesize") int pageSize,
                                                                        @Query("vendor") String vendor, @Query("dir") String dir,
                                                                        @Query("sort") String sort, @Query("order") String order,
                                                                        @Query("type") String type);

    /**
     * Status query for one vendor directory; it takes the same two query values as
     * getCloudSyncDir.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync_status")
    Observable<NextCloudResponse<CloudSyncStatus>> getCloudSyncStatus(@Query("vendor") String vendor, @Query("dir") String dir);

    /** Adds files of the NAS to the vendor's sync queue. */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<List<NoneBusiness>>> updateFileList(@Field("vendor") String vendor, @Field("dir") String dir,
                                                                    @Field("files[]") List<String> files);

    /**
     * Each element of files becomes its own files[] pair in the form body, so three names give
     * three pairs, and an empty list sends only target. copyFiles and moveFiles differ only in
     * path.
     */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ame/index.php/cloud_sync_copy")
    Observable<NextCloudResponse<List<NoneBusiness>>> copyFiles(@Field("target") String target, @Field("files[]") List<String> files);

    /**
     * Same form body as copyFiles, sent to cloud_sync_move.
     */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ame/index.php/cloud_sync_move")
    Observable<NextCloudResponse<List<NoneBusiness>>> moveFiles(@Field("target") String target, @Field("files[]") List<String> files);

    /**
     * This is a GET, so the keyword travels URL-encoded in the query string rather than in a body.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync_search")
    Observable<NextCloudResponse<List<NoneBusiness>>> searchFiles(@Query("keyword") String keyword, @Query("vendor") String vendor);

    /**
     * fileId is sent as the query parameter id, beside vendor.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/cloud_sync_file")
    Observable<NextCloudResponse<CloudSyncFileDetails>> getFileDetails(@Query("id") String fileId, @Query("vendor") String vendor);

    // ---- offline downloads of cloud files (device) ----

    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/add")
    Observable<NextCloudResponse<CloudSyncDownloadFile>> prepareDownloadFile(@Field("FILE") String url, @Field("name") String name,
                                                                            @Field("path") String path, @Field("type") String type,
                                                                            @Field("id") String id);

    /**
     * A form POST rather than a GET. Field names are case-sensitive, so the view goes as uppercase
     * VIEW beside lowercase page and pagesize.
     */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/getqueue")
    Observable<NextCloudResponse<CloudSyncDownloadTasks>> listDownloadTasks(@Field("VIEW") String view, @Field("page") int page,
                                                                          @Field("pagesize") int pageSize);

    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/sethide")
    Observable<NextCloudResponse<CloudSyncTasksDeleteStatus>> deleteSyncTasks(@Body Object body);

    /**
     * Same body handling as deleteSyncTasks, sent to sethideall; the reply is parsed as a
     * SimpleReap.
     */
    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/sethideall")
    Observable<NextCloudResponse<SimpleReap>> submitRequest(@Body Object body);

    /**
     * Same body handling as deleteSyncTasks, sent to the restart endpoint and parsed as a
     * SimpleReap.
     */
    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/restart")
    Observable<NextCloudResponse<SimpleReap>> submitUpdate(@Body Object body);

    // ---- Samba sharing (device) ----

    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/samba")
    Observable<NextCloudResponse<SambaStatusInfo>> getSambaInfo();

    /**
     * getSambaInfo, getSambaStatus and checkSambaStatus all GET the same samba path. They differ
     * only in whether a guest or switch query value is added.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/samba")
    Observable<NextCloudResponse<SambaStatusInfo>> getSambaStatus(@Query("guest") String value);

    /**
     * The string goes under the query name switch; the same name is used by querySambaStatus on a
     * different path.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/samba")
    Observable<NextCloudResponse<SambaStatusInfo>> checkSambaStatus(@Query("switch") String value);

    /** Samba password change (?): no path for it elsewhere in the code; the device's samba namespace. */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ame/index.php/samba")
    Observable<NextCloudResponse<List<NoneBusiness>>> updateSambaPassword(@Field("oldpassword") String oldPassword, @Field("password") String newPassword);

    /**
     * Despite its name, this targets the timemachine path, not samba, though it parses the same
     * SambaStatusInfo.
     */
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/timemachine")
    Observable<NextCloudResponse<SambaStatusInfo>> querySambaStatus(@Query("switch") String value);

    // ---- Blu-ray discs ----

    @POST("/ame/v1/ameDisc/discList")
    Observable<BaseResponse<List<BlueRayInfo>>> listBlueRays();

    /**
     * Filtered form of listBlueRays: the content text is posted as a form field.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/queryDiscList")
    Observable<BaseResponse<List<BlueRayInfo>>> listBlueRaysByKey(@Field("content") String content);

    /**
     * Form POST with the single disc field; the reply is one BlueRayInfo, not a list.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/info")
    Observable<BaseResponse<BlueRayInfo>> getBlueRayInfo(@Field("disc") String disc);

    /**
     * Resources of one disc, filtered by content; both values are form fields.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/queryDisc")
    Observable<BaseResponse<List<BlueRayResource>>> listBlueRayResources(@Field("disc") String disc, @Field("content") String content);

    /**
     * Lists the tags of one disc as BlueRayInfo.BlueRayCoverTag items.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/tagList")
    Observable<BaseResponse<List<BlueRayInfo.BlueRayCoverTag>>> listBlueRayCoverTags(@Field("disc") String disc);

    /**
     * Posts to addTag, so it creates a tag rather than reading one. tagType is sent as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/addTag")
    Observable<BaseResponse<BlueRayInfo.BlueRayCoverTag>> getBlueRayCoverTag(@Field("disc") String disc, @Field("tagName") String tagName,
                                                                             @Field("tagType") int tagType);

    @Multipart
    @POST("/ame/v1/ameDisc/uploadImg")
    Observable<BaseResponse<BlueRayCover>> uploadBlueRayCover(@Query("disc") String disc, @Part MultipartBody.Part part);

    /**
     * Removes one resource by its id through a form POST.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/delResource")
    Observable<BaseResponse<NoneBusiness>> removeResource(@Field("id") String id);

    /**
     * Posts the disc to codeBind on the account server and parses a bind status.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/codeBind")
    Observable<BaseResponse<BlueRayBindStatusResp>> getBlueRayBindStatus(@Field("disc") String disc);

    /**
     * Account-server unbind, posting only the disc.
     */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/unbind")
    Observable<BaseResponse<NoneBusiness>> unbindBlueRay(@Field("disc") String disc);

    /**
     * Binds on the device, not on the account server. The extra time_out:180 header is sent with
     * this call only.
     */
    @FormUrlEncoded
    @Headers({"url_name:bserver", "time_out:180"})
    @POST("/nextcloud/ocs/v2.php/ame/cdrom/cdrombind")
    Observable<NextCloudResponse<BlueRayBindResp>> bindBlueRay(@Field("disc") String disc);

    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/cdrom/cdrombind")
    Observable<NextCloudResponse<BlueRayBindResp>> getBlueRayBindInfo();

    /** Sends the SMS code for the cloud account login to the mobile. */
    @FormUrlEncoded
    @POST("/ame/v1/caiyun/sms")
    Observable<BaseResponse<NoneBusiness>> getSms(@Field("mobile") String mobile);

    /** Edits a disc's name, description, cover and tags. */
    @FormUrlEncoded
    @POST("/ame/v1/ameDisc/editInfo")
    Observable<BaseResponse<NoneBusiness>> editBlueRayInfo(@Field("describe") String describe, @Field("discName") String discName,
                                                          @Field("id") Integer id, @Field("img") String img, @Field("tags") String tags);

    /** Sends the chosen device files (ids) to the cloud of the given vendor. */
    @FormUrlEncoded
    @Headers("url_name:bserver")
    @POST("/nextcloud/ame/index.php/cloud_sync")
    Observable<NextCloudResponse<List<NoneBusiness>>> addCloudSyncTask(@Field("vendor") String vendor, @Field("files[]") List<String> files);
}
