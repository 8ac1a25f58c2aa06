/*
 * Describes the HTTP calls the client makes to a file, share, burn, USB and device service reached
 * under the /nextcloud path, as a Retrofit interface with no state of its own. Retrofit reads each
 * method's verb, path, form fields, query and path values at runtime and builds the request; each
 * result comes back wrapped in k_2, usually around a NextCloudResponse of the payload type. Every
 * method carries the static header pair url_name:nextcloud, and some add a time_out header whose
 * value varies per endpoint. Some paths are shared by several methods that send different field
 * sets, for example stylelist, searchlist and file/delete. The heartbeat method instead names
 * StringConverterFactory through ResponseConverter so its body arrives as a plain String.
 */
package com.lorvito.nextcloud.service;

import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.http.converter.ResponseConverter;
import com.lorvito.http.converter.StringConverterFactory;
import com.lorvito.nextcloud.api.model.BoxVersionUpdateBean;
import com.lorvito.nextcloud.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.nextcloud.api.model.CloudFileBean;
import com.lorvito.nextcloud.api.model.CollectedListBean;
import com.lorvito.nextcloud.api.model.CreateShareResp;
import com.lorvito.nextcloud.api.model.DeviceOtherInfoResp;
import com.lorvito.nextcloud.api.model.DeviceStatusResp;
import com.lorvito.nextcloud.api.model.FileDetailsDialogModel;
import com.lorvito.nextcloud.api.model.FileDuplicateBean;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.nextcloud.api.model.GetBurnTaskDetailResp;
import com.lorvito.nextcloud.api.model.GetOfflineQueueResp;
import com.lorvito.nextcloud.api.model.GetShareDetailResp;
import com.lorvito.nextcloud.api.model.GetUserListResp;
import com.lorvito.nextcloud.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.nextcloud.api.model.HomeThreeTabListBean;
import com.lorvito.nextcloud.api.model.HomeTimeLinePhotoResp;
import com.lorvito.nextcloud.api.model.MyShareInfo;
import com.lorvito.nextcloud.api.model.NewBurnResp;
import com.lorvito.nextcloud.api.model.OfflineDownloadResp;
import com.lorvito.nextcloud.api.model.PersonOrSiteDetailsBean;
import com.lorvito.nextcloud.api.model.PrivacySpaceSecretBean;
import com.lorvito.nextcloud.api.model.SearchDataResp;
import com.lorvito.nextcloud.api.model.SearchOrSmartClassifyResp;
import com.lorvito.nextcloud.api.model.SimpleReap;
import com.lorvito.nextcloud.api.model.SingleTypeFileInfoBean;
import com.lorvito.nextcloud.api.model.SingleTypeFileItemDataBean;
import com.lorvito.nextcloud.api.model.USBDeviceInfo;
import com.lorvito.nextcloud.api.model.USBStatus;
import com.lorvito.nextcloud.api.model.UserBindDeviceResp;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import z8.k_2;

/**
 * <pre>
 * desc   : api接口
 * </pre>
 */
public interface NextCloudApiLoader {

    /**
     * List variant of file deletion: Retrofit sends one repeated "file[]" form field per list
     * element, so ids ["a","b"] become file[]=a&file[]=b. Because encoded is true, both the field
     * name and each id go out verbatim, and the caller must pass ids that are already
     * percent-encoded. An id "x y" must be given as "x%20y". This variant also declares
     * time_out:360, which the varargs overload below lacks. Any interceptor that reads that header
     * therefore treats the two overloads differently even though they hit the same path.
     */
    @POST("/nextcloud/ocs/v2.php/ame/file/delete")
    @Headers({"url_name:nextcloud", "time_out:360"})
    @FormUrlEncoded
    k_2<NextCloudResponse<List<NoneBusiness>>> requestFileDelete(@Field(value = "file[]", encoded = true) List<String> ids);

    /**
     * Varargs overload of the same delete path, with encoded left false. Retrofit percent-encodes
     * the field name and each id itself, so requestFileDelete("a/b") sends file%5B%5D=a%2Fb,
     * whereas the List overload would send the raw text. Callers switching between the overloads
     * must not pre-encode ids here, or the percent signs get encoded a second time. It has no
     * time_out header, unlike the List overload. Per Retrofit's form handling, null elements in
     * the array are left out of the body.
     */
    @POST("/nextcloud/ocs/v2.php/ame/file/delete")
    @Headers("url_name:nextcloud")
    @FormUrlEncoded
    k_2<NextCloudResponse<List<NoneBusiness>>> requestFileDelete(@Field(value = "file[]") String... ids);

    /**
     * Sets or clears the favorite flag on many files in one PUT with a form body. Retrofit turns
     * the boolean through its string form into favorite=true or favorite=false. It then adds one
     * file_id[] field per list entry, so (true, ["5","7"]) sends favorite=true plus two file_id[]
     * fields carrying 5 and 7. Neither field is marked encoded, so Retrofit percent-encodes names
     * and values itself. An empty list sends only the favorite field, and what the server does
     * then is up to it.
     */
    @PUT("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:nextcloud")
    @FormUrlEncoded
    k_2<NextCloudResponse<List<NoneBusiness>>> requestFileFavorite(@Field("favorite") boolean add, @Field(value = "file_id[]") List<String> ids);

    /**
     * Varargs twin of the List-based favorite call, with the same path, header and field names. It
     * produces an identical form body for the same ids, so requestFileFavorite(false, "5") equals
     * requestFileFavorite(false, List.of("5")), and callers may use either overload.
     */
    @PUT("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:nextcloud")
    @FormUrlEncoded
    k_2<NextCloudResponse<List<NoneBusiness>>> requestFileFavorite(@Field("favorite") boolean add, @Field(value = "file_id[]") String... ids);


    /**
     * 获取分享,发给我的
     */
    @GET("/nextcloud/ocs/v2.php/ame/share/tome")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<MyShareInfo>>> getShareAccept();

    /**
     * 获取分享,我发给别人的
     */
    @GET("/nextcloud/ocs/v2.php/ame/share/byme")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<MyShareInfo>>> getShareSend();

    /**
     * 删除分享，我发给别人的
     */
    @DELETE("/nextcloud/ocs/v2.php/ame/share/byme/{id}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> deleteMyShare(@Path("id") String id);

    /**
     * 删除分享，别人发给我的
     */
    @DELETE("/nextcloud/ocs/v2.php/ame/share/tome/{id}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> deleteShare(@Path("id") String id);


    /**
     * 创建分享
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<CreateShareResp>> createShare(@Field(value = "path", encoded = true) String path, @Field("shareType") int shareType, @Field("permissions") int permissions, @Field("expireDate") String expireDate);

    /**
     * 创建复数分享
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/share")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<CreateShareResp>> createMultipleShare(@Field("files[]") List<String> paths, @Field("expireDate") String expireDate);




    /**
     * 获取通过私人空间密码
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/secret/unlock")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<PrivacySpaceSecretBean>> unlockPrivacySpace(@Field(value = "password", encoded = true) String password);

    /**
     * 修改私人空间密码
     */
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> updatePrivacySpaceSecret(@Field(value = "password", encoded = true) String oldPassword, @Field(value = "newPassword", encoded = true) String newPassword);

    /**
     * 设置私人空间密码
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> setPrivacySpaceSecret(@Field(value = "password", encoded = true) String password);

    /**
     * 检测私人空间密码
     */
    @GET("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<CheckPrivacySpaceSecretBean>> checkPrivacySpaceSecret();

    /**
     * 取消分享
     */
    @DELETE("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/{id}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> cancelShare(@Path("id") String id);

    /**
     * Deletes a user through a DELETE whose only input is the userId path value. Since the path
     * value is not marked encoded, Retrofit percent-encodes it, so an id containing "/" is sent as
     * %2F and cannot split into extra path segments. Retrofit rejects a null userId when it builds
     * the request. Its time_out:180 header matches the one on bindDevice and unBindDevice, the
     * other calls that change a user's device binding.
     */
    @DELETE("/nextcloud/ocs/v2.php/cloud/users/{userId}")
    @Headers({"url_name:nextcloud", "time_out:180"})
    k_2<NextCloudResponse<List>> deleteUser(@Path("userId") String userId);

    /**
     * 编辑分享链接过期时间
     */
    @PUT("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/{id}")
    @FormUrlEncoded
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<CreateShareResp>> modifyShareTime(@Path("id") String id, @Field("expireDate") String expireDate);

    /**
     * 根据id分享详情
     */
    @GET("/nextcloud/ocs/v2.php/ame/share/{id}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetShareDetailResp>> getByIdShareDetails(@Path(encoded = true, value = "id") String id);

    /**
     * 根据链接分享详情
     */
    @GET("/nextcloud/ocs/v2.php/ame/share/0")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetShareDetailResp>> getByLinkShareDetails(@Query("link") String link);

    /**
     * 分享保存到云盘
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/share/save")
    @Headers({"url_name:nextcloud", "time_out:3600"})
    k_2<NextCloudResponse<List>> saveShareToCloud(@Field("destination") String destination, @Field("share[]") List<Integer> shareIds);

    /**
     * 启动烧录任务
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<NewBurnResp>> newBurn(@Field("name") String name, @Field("nameIsDefault") boolean nameIsDefault, @Field("files[]") List<String> paths);

    /**
     * 获取烧录任务列表
     */
    @GET("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<GetBurnTaskDetailResp>>> getBurnTaskList();

    /**
     * 获取烧录任务详情
     */
    @GET("/nextcloud/ocs/v2.php/ame/burn/{sessionId}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetBurnTaskDetailResp>> getBurnTaskDetail(@Path("sessionId") String sessionId);

    /**
     * 删除烧录任务
     */
    @DELETE("/nextcloud/ocs/v2.php/ame/burn/{sessionId}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> deleteBurnTask(@Path("sessionId") String sessionId);

    /**
     * 删除烧录任务（批量）
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/burn/batch")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> deleteBurnTaskList(@Field(value = "session[]") List<String> sessionIds);

    /**
     * 烧录失败后继续烧录
     */
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> burnFailAppend(@Field(value = "sessionId", encoded = true) String sessionId, @Field(value = "append", encoded = true) boolean isAppend);

    /**
     * 读取CDROM内容
     */
    @GET("/nextcloud/ocs/v2.php/ame/cdrom")
    @Headers({"url_name:nextcloud", "time_out:360"})
    k_2<NextCloudResponse<NewBurnResp>> readCDRom();

    /**
     * 弹出CDROM
     */
    @GET("/nextcloud/ocs/v2.php/ame/cdrom/eject")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> popCdRom();

    /**
     * 获取USB列表
     */
    @GET("/nextcloud/ocs/v2.php/ame/usb")
    @Headers({"url_name:nextcloud", "time_out:360"})
    k_2<NextCloudResponse<List<USBDeviceInfo>>> getUSBList();

    /**
     * 添加离线下载
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/add")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<OfflineDownloadResp>> addOfflineDownload(@Field("FILE") String data);

    /**
     * 获取离线下载队列
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/getqueue")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetOfflineQueueResp>> getOfflineQueue(@Field("VIEW") String data);

    /**
     * 取消离线下载
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/sethide")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetOfflineQueueResp>> cancelOfflineDownload(@Field("GID") String data);

    /**
     * 取消所有离线下载
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/sethideall")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetOfflineQueueResp>> cancelAllOfflineDownloads(@Field("GIDS") String data);

    /**
     * service心跳检测
     */
    @GET("/nextcloud/index.html")
    @Headers("url_name:nextcloud")
    @ResponseConverter(StringConverterFactory.class)
    k_2<String> heartbeat();

    /**
     * 获取公共密钥session等数据
     * @param userId
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/apppassword/{userId}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<NextCloudAuth>> getPsw(@Path("userId") String userId);

    /**
     * 绑定设备
     * @param userName
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/user/bind")
    @Headers({"url_name:nextcloud", "time_out:180"})
    k_2<NextCloudResponse<UserBindDeviceResp>> bindDevice(@Field("user") String userName);

    /**
     * 解绑设备
     * @param userId
     * @return
     */
    @PUT("/nextcloud/ocs/v2.php/cloud/users/{userId}/disable")
    @Headers({"url_name:nextcloud", "time_out:180"})
    k_2<NextCloudResponse<List>> unBindDevice(@Path("userId") String userId);

    /**
     * 设置管理员
     * @param userName
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/cloud/app/users/{userId}/groups")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> setAsAdmin(@Path("userId") String userName, @Field("groupid") String groupId);

    /**
     * 编辑用户信息
     * @param id
     * @param setup
     * @param download
     * @param dels
     * @param quota
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/cloud/edits")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> editUserInfo(@Field("id") String id, @Field("setup") String setup, @Field("download") String download, @Field("dels") String dels, @Field("quota") String quota);

    /**
     * 获取云列表
     * @param prefix
     * @param marker
     * @param maxKeys
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/backup/getlist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<CloudFileBean>> getCloudBckList(@Field("prefix") String prefix, @Field("marker") String marker, @Field("maxkeys") int maxKeys);

    /**
     * 获取用户列表
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/cloud/users/detailsus")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<GetUserListResp>>> getUserList();

    /**
     * 获取用户详情
     * @param userId
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/cloud/users/{userId}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<GetUserListResp>> getUserDetails(@Path("userId") String userId);

    /**
     * 获取用户数
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/cloud/counts")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceOtherInfoResp>> getUserNum();

    /**
     * 更新管理员组
     * @return
     */
    @PUT("/nextcloud/ocs/v2.php/ame/updateadmingropus")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List>> updateadmingropus();

    /**
     * 获取设备状态
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/device/getstatus")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceStatusResp>> getDeviceStatus();

    /**
     * 关于盒子重启
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/device/reboot")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceOtherInfoResp>> rebootDevice();

    /**
     * 获取盒子加密状态
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/encryption/switch")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceOtherInfoResp>> getEncryptionStatus();

    /**
     * 修改盒子加密状态
     * @return
     */
    @POST("/nextcloud/ocs/v2.php/ame/encryption/switch/{status}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceOtherInfoResp>> setEncryptionStatus(@Path("status") String status);

    /**
     * 搜索文件
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<SearchDataResp>>> searchFile(@Field("type") String type, @Field("searche") String search, @Field("page") String page, @Field("pagesize") String savedPageSize, @Field("grouds") String grouds, @Field("secret") String secretKey);

    /**
     * 获取重复文件列表
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/deduplicationlist")
    @Headers({"url_name:nextcloud", "time_out:3600"})
    k_2<NextCloudResponse<FileDuplicateBean>> getDuplicationList();


    /**
     * 首页获取文件图标类别列表
     **/
    @GET("/nextcloud/ocs/v2.php/ame/style/list")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<HomeIconTagAndDocumentTagBean>> getHomeAndDocumentTags();

    /**
     * 首页获取最近访问文件
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/recentlist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<HomeThreeTabListBean>>> getRecentList(@Query("page") String pageIndex, @Query("pagesize") String pageSize);

    /**
     * 首页获取收藏列表
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/list/favorite")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<HomeThreeTabListBean>>> getFileCollectedList();

    /**
     * 文件&文件夹获取收藏列表
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<CollectedListBean>>> getFileCollectedListFromFileModel();

    /**
     * 获取文件详情
     * @param fileId
     * @return
     */
    @GET("/nextcloud/ame/index.php/file_info/{fileId}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<FileDetailsDialogModel>> getFileDetails(@Path("fileId") String fileId);

    /**
     * 首页获取私密空间列表
     * @param secretKey 私密空间密码
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/list/secret")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<HomeThreeTabListBean>>> getPrivacySpaceList(@Header("Ame-Secret-Key") String secretKey);

    /**
     * 首页添加水印
     * @param fileIds 文件id列表拼接
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/waterimage/addwater")
    @Headers({"url_name:nextcloud", "time_out:3600"})
    k_2<NextCloudResponse<SimpleReap>> addWaterMark(@Field("file_ids") String fileIds);

    /**
     * get box version
     * @return
     */
    @GET("/nextcloud/ame/index.php/upgrade")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<BoxVersionUpdateBean>> checkBoxVersion();

    /**
     * make box get box version check list and start upgrade
     * @return
     */
    @POST("/nextcloud/ame/index.php/upgrade")
    @Headers({"url_name:nextcloud", "time_out:3600"})
    k_2<NextCloudResponse<List<NoneBusiness>>> updateBoxVersion();

    /**
     * 获取时间线照片文件
     * @param page 页数
     * @param pageSize 每页大小 10
     * @param startTime yyyy-mm-dd
     * @param endTime yyyy-mm-dd
     * @param type 0 全部 1 照片 2 视频 4 音频
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<HomeTimeLinePhotoResp>>> getTimeLinePhotoList(@Field("type") String type, @Field("page") String page, @Field("pagesize") String pageSize, @Field("start_time") String startTime, @Field("end_time") String endTime);

    /**
     * 搜索或智能分类
     * @param searche
     * @param searchType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/searchlist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<SearchOrSmartClassifyResp>> searchOrSmartClassify(@Field("searche") String searche, @Field("page") String pageIndex, @Field("pagesize") String pageSize, @Field("styles") String searchType);

    /**
     * 人物地点搜索或智能分类
     * @param searche
     * @param searchType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/searchlist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<SearchOrSmartClassifyResp>> personOrSiteClassify(@Field("searche") String searche, @Field("page") String pageIndex, @Field("pagesize") String pageSize, @Field("styles") String searchType, @Field("sends") String isSend);

    /**
     * Common 个人或地点搜索
     * @param faceId 大类id string:人物文件夹ID 必填
     * @param levelId 行政区域id int:5区 4行政镇/街道 3市 2省 12组织 12有组织信息就传 必填
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/pictureinfolist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<PersonOrSiteDetailsBean>> personOrSiteDetails(@Field("face_id") String faceId, @Field("address") String levelId, @Field("page") String pageIndex, @Field("pagesize") String pageSize, @Field("fileid") String fileId);

    /**
     * Common 单种文件详情（视频+音频）
     * @param fileId 文件cid id
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/fileinfo")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<SingleTypeFileInfoBean>> getSingleTypeFileInfo(@Field("fileid") String fileId);

    /**
     * Common 用户类型文件(视频、音频)列表
     * @param type 0 1 2 4 null
     * @param page
     * @param pageSize
     * @param sorts 1 2 3 4
     * @param fileSearch 搜索关键字
     * @param groups id,id...
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<SingleTypeFileItemDataBean>>> getUserFileList(@Field("type") String type, @Field("page") int page, @Field("pagesize") int pageSize, @Field("sorts") String sorts, @Field("file_srarch") String fileSearch, @Field("grouds") String groups);

    /**
     * 编辑聚类人物姓名
     * @param faceName
     * @param fileId
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/editfacename")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> editPersonName(@Field("name") String faceName, @Field("face_id") String fileId);

    /**
     * 归类到人物
     * @param cids
     * @param faceName
     * @param faceId
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/zpfaceid")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> moveClassify(@Field("piclist") String cids, @Field("face_name") String faceName, @Field("face_id") String faceId);

    /**
     * 归类到新人物
     * @param cids
     * @param faceName
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/newfaceid")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> reclassified(@Field("piclist") String cids, @Field("face_name") String faceName);

    /**
     * 归类到未分类
     * @param cids
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/nopictureone")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> classifyNoPhoto(@Field("piclist") String cids);

    /**
     * 聚类人物相机合并
     * @param cids
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mergefaceid")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<NoneBusiness>>> mergePerson(@Field("piclist") String cids);

    /**
     * 查询新连接的磁盘信息
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb")
    @Headers({"url_name:nextcloud", "time_out:360"})
    k_2<NextCloudResponse<List<USBDeviceInfo>>> getNewUSBList();

    /**
     * 查询新连接的磁盘信息文件列表
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb/{usbName}")
    @Headers({"url_name:nextcloud", "time_out:360"})
    k_2<NextCloudResponse<List<FilesResource>>> getUSBFileList(@Path(encoded = true, value = "usbName") String usbName);


    /**
     * 查询USB文件列表是否繁忙
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb_busy/{id}")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<USBStatus>>> checkNewUSBListBusy(@Path("id") String usbId);

    /**
     * 复制磁盘文件
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb_cp")
    @Headers({"url_name:nextcloud", "time_out:86400"})
    k_2<NextCloudResponse<List<NoneBusiness>>> copyNewUsbFile(@Query("to") String to,
                                                              @Query("from") String from);

    /**
     * 移动磁盘文件
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb_mv")
    @Headers({"url_name:nextcloud", "time_out:86400"})
    k_2<NextCloudResponse<List<NoneBusiness>>> moveNewUsbFile(@Query("to") String to,
                                                              @Query("from") String from);

    /**
     * 检查磁盘是否繁忙
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/usb/busy")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<List<USBStatus>>> checkUSBListBusy(@Field("id[]") List<String> ids);

    /**
     * 弹出磁盘
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/usb/eject")
    @Headers({"url_name:nextcloud"})
    k_2<NextCloudResponse<NoneBusiness>> popUSB(@Field("id[]") List<String> id);

    /**
     * 删除磁盘文件
     * @param path
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb_unlink/{url}")
    @Headers({"url_name:nextcloud", "time_out:86400"})
    k_2<NextCloudResponse<List<NoneBusiness>>> deleteNewUsbFile(@Path(encoded = true, value = "url") String path);
    /**
     * 在磁盘上创建文件夹
     * @param path
     * @return
     */
    @GET("/nextcloud/ame/index.php/usb_mkdir/{url}")
    @Headers({"url_name:nextcloud"})
    k_2<NextCloudResponse<List<NoneBusiness>>> mkDirsNewUsb(@Path(encoded = true, value = "url") String path);

    /**
     * 关闭设备
     * @return
     */
    @GET("/nextcloud/ocs/v2.php/ame/device/shutdown")
    @Headers("url_name:nextcloud")
    k_2<NextCloudResponse<DeviceOtherInfoResp>> shutdownDevice();
}
