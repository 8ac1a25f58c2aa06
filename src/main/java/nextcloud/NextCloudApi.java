/*
 * Declares the HTTP calls that the app makes to the device's Nextcloud server and to a separate
 * `/ame/v1` service, as a Retrofit interface whose methods each return an RxJava `Observable`. The
 * calls cover users, shares, files, face tagging, phone backups, USB drives, disc burning, video
 * playback, privacy space and device power. Each method only describes one request: its path, form
 * fields or query, and its headers. Most calls decode into a `NextCloudResponse` wrapper, while
 * the two `cserver` calls use `BaseResponse`. A few calls select their own converter through
 * `@ResponseConverter`.
 */
package nextcloud;

import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.CloudSyncAutoBackup;
import com.lorvito.basebusinesslogic.api.model.CollectedListBean;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.DeviceDormancyInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.basebusinesslogic.api.model.BoxVersionUpdateBean;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.GetBurnTaskDetailResp;
import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.basebusinesslogic.api.model.GetUserListResp;
import com.lorvito.basebusinesslogic.api.model.HDMICheckBean;
import com.lorvito.basebusinesslogic.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;
import com.lorvito.basebusinesslogic.api.model.HomeTimeLinePhotoResp;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.basebusinesslogic.api.model.NotepadDetailResp;
import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.basebusinesslogic.api.model.OfflineDownloadResp;
import com.lorvito.basebusinesslogic.api.model.PersonOrSiteDetailsBean;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.api.model.PrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.basebusinesslogic.api.model.USBStatus;
import com.lorvito.basebusinesslogic.api.model.UserBindDeviceResp;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.commonmodel.Region;
import com.lorvito.http.converter.NullOnEmptyConverterFactory;
import com.lorvito.http.converter.ResponseConverter;
import com.lorvito.http.converter.StringConverterFactory;
import com.lorvito.user.api.model.Timezone;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * ignores any base path. Each call also sends a `url_name` header (`bserver`, `bservernodisk` or
 * `cserver`), and some send `time_out` or `sign` too; the code that reads these headers sits
 * elsewhere in the HTTP stack. Several endpoints are shared by more than one method with different
 * fields or result types, such as `stylelist`, `searchlist`, `favorite` and `video`. Parameters
 * marked `encoded = true` go out unchanged, so callers must percent-encode them first, for example
 * paths, USB names, share ids and passwords.
 */
public interface NextCloudApi {

    //AME中的运行视频播放相关命令http请求
    @FormUrlEncoded
    @POST("/nextcloud/ame/index.php/video")
    @Headers({"url_name:bserver", "time_out:180"})
    Observable<NextCloudResponse<List<NoneBusiness>>> runVideoCommand(
            @Field("cmd") String cmd);

    //获取时区
    @GET("/nextcloud/ame/index.php/timezone")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<Timezone>> getTimezone(@Query("set") String set);

    //获取用户列表
    @Headers("url_name:bserver")
    @GET("/nextcloud/ocs/v2.php/cloud/users/detailsus")
    Observable<NextCloudResponse<List<GetUserListResp>>> listUsers();

    //获取单个用户信息
    @GET("/nextcloud/ocs/v2.php/cloud/users/{userId}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<GetUserListResp>> getUser(@Path("userId") String userId);

    //禁用用户
    @Headers(value = {"url_name:bserver", "time_out:180"})
    @PUT("/nextcloud/ocs/v2.php/cloud/users/{userId}/disable")
    Observable<NextCloudResponse<List>> disableUser(@Path("userId") String userId);

    //删除用户
    @Headers(value = {"url_name:bserver", "time_out:180"})
    @DELETE("/nextcloud/ocs/v2.php/cloud/users/{userId}")
    Observable<NextCloudResponse<List>> deleteUser(@Path("userId") String userId);

    //获取应用密码
    @GET("/nextcloud/ocs/v2.php/ame/apppassword/{userId}")
    @Headers({"url_name:bserver", "sign:pwd"})
    Observable<NextCloudResponse<NextCloudAuth>> getAppPassword(@Path("userId") String userId);

    //获取省市区列表
    @Headers({"url_name:cserver"})
    @GET("/ame/v1/common/getProvCityAreaList")
    Observable<BaseResponse<List<Region>>> getRegions(@Query("pid") String id);

    //激活设备
    @Headers({"url_name:cserver"})
    @FormUrlEncoded
    @POST("/ame/v1/userDevice/activeDevice")
    Observable<BaseResponse<NoneBusiness>> activateDevice(@Field("mac") String mac,
                                                            @Field("macHash") String macHash,
                                                            @Field("idCard") String idCard,
                                                            @Field("stationName") String stationName,
                                                            @Field("mobile") String mobile,
                                                            @Field("provId") String provId,
                                                            @Field("provName") String provName,
                                                            @Field("cityId") String cityId,
                                                            @Field("cityName") String cityName,
                                                            @Field("areaId") String areaId,
                                                            @Field("areaName") String areaName);

    //绑定用户
    @Headers({"url_name:bservernodisk", "time_out:180", "sign:bind"})
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/user/bind")
    Observable<NextCloudResponse<UserBindDeviceResp>> bindUser(
            @Field("user") String user);

    //编辑用户权限与配额
    @Headers("url_name:bserver")
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/cloud/edits")
    Observable<NextCloudResponse<List>> editUserQuota(
            @Field("id") String id, @Field("setup") String setup
            , @Field("download") String download, @Field("dels") String dels
            , @Field("quota") String quota);

    //将用户加入用户组
    @Headers("url_name:bserver")
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/cloud/app/users/{userId}/groups")
    Observable<NextCloudResponse<List>> addUserToGroup(
            @Path("userId") String userId, @Field("groupid") String groupid);

    //更新管理员用户组
    @Headers("url_name:bserver")
    @PUT("/nextcloud/ocs/v2.php/ame/updateadmingropus")
    Observable<NextCloudResponse<List>> updateAdminGroups();

    //添加离线下载
    @Headers(value = {"url_name:bserver"})
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/offlinedownload/add")
    Observable<NextCloudResponse<OfflineDownloadResp>> addOfflineDownload(@Field("FILE") String FILE);

    //获取记事本列表
    @GET("/nextcloud/ocs/v2.php/ame/memorandum/list")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<NotepadListResp>> getNotepadList(
            @Query("page") int page, @Query("pagesize") int pagesize, @Query("search") String search);

    //保存/编辑记事本
    @POST("/nextcloud/ocs/v2.php/ame/memorandum/set")
    @Headers("url_name:bserver")
    @FormUrlEncoded
    Observable<NextCloudResponse<NotepadDetailResp>> saveNotepad(@Field("title") String title,
                                                                   @Field("content") String content,
                                                                   @Field("id") String id);

    //删除记事本
    @Headers("url_name:bserver")
    @POST("/nextcloud/ocs/v2.php/ame/memorandum/delete")
    Observable<NextCloudResponse<String>> deleteNotepad(@Body Object ids);

    //获取手机备份通信录列表
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/getaddressbook")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<PhoneBackupRecordsResp>> getAddressBookRecords(@Query("page") int page, @Query("pagesize") int pagesize);

    //    获取远程备份通信录的最新记录
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/addresslastest")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<PhoneBackupRecordsResp.PhoneBackupRecords>>> getLatestAddressRecord(
            @Query("mobile") String mobile);

    //备份通信录
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/setaddressbook")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> backupAddressBook(@Field("mobile") String mobile,
                                                                          @Field("path") String path,
                                                                          @Field("numbers") String numbers,
                                                                          @Field("size") long size);

    //删除通信录远程备份
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/deladdressbook")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> deleteAddressBook(@Field("ids[]") List<String> ids);

    //搜索文件
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/searchlist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<SearchOrSmartClassifyResp>> searchFiles(
            @Field("searche") String searche
            , @Field("page") String page
            , @Field("pagesize") String pagesize
            , @Field("styles") String styles
    );

    //按发送人搜索文件
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/searchlist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<SearchOrSmartClassifyResp>> searchFilesWithSender(
            @Field("searche") String searche
            , @Field("page") String page
            , @Field("pagesize") String pagesize
            , @Field("styles") String styles
            , @Field("sends") String sends
    );

    //人物或地点下的图片查询
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/pictureinfolist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<PersonOrSiteDetailsBean>> getPictureInfoList(
            @Field("face_id") String face_id
            , @Field("address") String address
            , @Field("page") String page
            , @Field("pagesize") String pagesize
            , @Field("fileid") String fileid
    );

    //人物、地址命名
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/editfacename")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> renameFace(
            @Field("name") String name
            , @Field("face_id") String face_id
    );

    //利用已标名的人脸命名其他指定图片
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/zpfaceid")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> assignFaceId(
            @Field("piclist") String piclist
            , @Field("face_name") String face_name
            , @Field("face_id") String face_id
    );

    //为图片新建人脸名称
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/newfaceid")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> createFaceId(
            @Field("piclist") String piclist
            , @Field("face_name") String face_name
    );

    //合并人脸
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mergefaceid")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> mergeFaceId(
            @Field("piclist") String piclist
    );

    //重启设备
    @GET("/nextcloud/ocs/v2.php/ame/device/reboot")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceOtherInfoResp>> restartDevice();

    //无磁盘时重启设备，响应体可能为空
    @ResponseConverter(NullOnEmptyConverterFactory.class)
    @GET("/nextcloud/ame/index.php/device_reboot")
    @Headers({"url_name:bservernodisk", "sign:pwdnodisk"})
    Observable<NoneBusiness> rebootDeviceNoDisk();

    //无磁盘时关机，响应体可能为空
    @ResponseConverter(NullOnEmptyConverterFactory.class)
    @GET("/nextcloud/ame/index.php/device_shutdown")
    @Headers({"url_name:bservernodisk", "sign:pwdnodisk"})
    Observable<NoneBusiness> shutdownDeviceNoDisk();

    //获取磁盘信息
    @GET("/nextcloud/ame/index.php/disks")
    @Headers({"url_name:bservernodisk", "time_out:180", "sign:pwdnodisk"})
    Observable<NextCloudResponse<List<NoneBusiness>>> getDisks();

    //获取设备状态
    @GET("/nextcloud/ocs/v2.php/ame/device/getstatus")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceStatusResp>> getDeviceStatus();

    //获取首页页面
    @ResponseConverter(StringConverterFactory.class)
    @GET("/nextcloud/index.html")
    @Headers("url_name:bserver")
    Observable<String> getIndexHtml();

    //将图片标记为没有人脸
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/nopictureone")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> markNoFacePicture(
            @Field("piclist") String piclist
    );

    //单一类型文件列表
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<SingleTypeFileItemDataBean>>> getSingleTypeFileItems(
            @Field("type") String type
            , @Field("page") int page
            , @Field("pagesize") int pagesize
            , @Field("sorts") String sorts
            , @Field("file_srarch") String fileSrarch
            , @Field("grouds") String grouds
    );

    //单一类型文件信息
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/fileinfo")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<SingleTypeFileInfoBean>> getSingleTypeFileInfo(
            @Field("fileid") String fileId);

    //单一类型文件搜索
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<SearchDataResp>>> searchTypedFiles(
            @Field("type") String type,
            @Field("searche") String searche,
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("grouds") String grouds,
            @Field("secret") String secret
    );

    //返回我的分享列表
    @GET("/nextcloud/ocs/v2.php/ame/share/byme")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<MyShareInfo>>> getMySharedItems();

    //返回分享给我的列表
    @GET("/nextcloud/ocs/v2.php/ame/share/tome")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<MyShareInfo>>> getSharedWithMe();

    //获取分享详情
    @GET("/nextcloud/ocs/v2.php/ame/share/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<GetShareDetailResp>>
    getShareDetail(@Path(value = "id", encoded = true) String id);

    //通过分享链接获取分享详情
    @GET("/nextcloud/ocs/v2.php/ame/share/0")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<GetShareDetailResp>>
    getShareDetailByLink(@Query("link") String link);

    //创建分享链接
    @POST("/nextcloud/ocs/v2.php/ame/share")
    @Headers("url_name:bserver")
    @FormUrlEncoded
    Observable<NextCloudResponse<CreateShareResp>>
    createPublicShare(@Field("files[]") List<String> filePaths, @Field("expireDate") String expireDate);

    //通过文件共享接口创建分享
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<CreateShareResp>>
    createShare(@Field(value = "path", encoded = true) String path, @Field("shareType") int shareType,
                @Field("permissions") int permissions, @Field("expireDate") String expireDate);

    //修改分享的过期时间
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<CreateShareResp>>
    updateShareExpireDate(@Path("id") String id, @Field("expireDate") String expireDate);

    //通过文件共享接口删除分享
    @DELETE("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<MyShareInfo>>> deleteShare(@Path("id") String id);

    //    删除我的分享链接
    @DELETE("/nextcloud/ocs/v2.php/ame/share/byme/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<MyShareInfo>>>
    deleteMyShare(@Path("id") String path);

    //删除分享给我的条目
    @DELETE("/nextcloud/ocs/v2.php/ame/share/tome/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List>> deleteSharedWithMe(@Path("id") String id);

    //    保存分享给我的文件
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/share/save")
    @Headers({"url_name:bserver", "time_out:3600"})
    Observable<NextCloudResponse<List>> saveShares(
            @Field("destination") String destination, @Field("share[]") List<Integer> arrayParams
    );

    //获取文件详情
    @GET("/nextcloud/ame/index.php/file_info/{fileId}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<FileDetailsDialogModel>>
    getFileDetails(@Path(value = "fileId") String fileId);

    //批量删除文件
    @Headers({"url_name:bserver", "time_out:3600"})
    @POST("/nextcloud/ocs/v2.php/ame/file/batch_delete")
    Observable<NextCloudResponse<BatchDeleteFileResp>> batchDeleteFiles(@Body Object body);

    //获取重复文件列表
    @GET("/nextcloud/ocs/v2.php/ame/deduplicationlist")
    @Headers({"url_name:bserver", "time_out:3600"})
    Observable<NextCloudResponse<FileDuplicateBean>> getDuplicateFiles();

    //设置收藏状态
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> setFavorite(@Field("favorite") boolean favorite, @Field("file_id[]") List<String> file_id);


    /**
     * Sends the same PUT form as `setFavorite`, but takes varargs instead of a `List`. Retrofit
     * repeats the `file_id[]` field once for each array element and skips null elements, so
     * `setFavoriteIds(true, "7", "9")` sends `favorite=true&file_id[]=7&file_id[]=9`, with the
     * brackets percent-encoded. With no ids, only the `favorite` field is sent.
     */
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> setFavoriteIds(@Field("favorite") boolean favorite, @Field("file_id[]") String... file_id);

    //获取收藏文件列表
    @GET("/nextcloud/ocs/v2.php/ame/favorite")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<CollectedListBean>>> getCollectedList();

    //获取收藏列表
    @GET("/nextcloud/ocs/v2.php/ame/list/favorite")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<HomeThreeTabListBean>>> getFavorites();

    //获取最近列表
    @GET("/nextcloud/ocs/v2.php/ame/recentlist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<HomeThreeTabListBean>>> getRecentList(@Query("page") String page, @Query("pagesize") String pagesize);

    //USB设备列表
    @GET("/nextcloud/ocs/v2.php/ame/usb")
    @Headers({"url_name:bserver", "time_out:360"})
    Observable<NextCloudResponse<List<USBDeviceInfo>>> getUsbDeviceInfos();

    //USB设备列表（AME接口）
    @GET("/nextcloud/ame/index.php/usb")
    @Headers({"url_name:bserver", "time_out:360"})
    Observable<NextCloudResponse<List<USBDeviceInfo>>> getAmeUsbDeviceInfos();

    //USB盘内文件列表
    @GET("/nextcloud/ame/index.php/usb/{usbName}")
    @Headers({"url_name:bserver", "time_out:360"})
    Observable<NextCloudResponse<List<FilesResource>>> getUsbFiles(@Path(value = "usbName", encoded = true) String usbName);

    //USB盘内新建文件夹
    @GET("/nextcloud/ame/index.php/usb_mkdir/{url}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<FilesResource>>> createUsbDirectory(@Path(value = "url", encoded = true) String url);


    //USB盘拷贝文件到设备
    @GET("/nextcloud/ame/index.php/usb_cp")
    @Headers({"url_name:bserver", "time_out:86400"})
    Observable<NextCloudResponse<List<NoneBusiness>>> copyUsbFiles(@Query("to") String to, @Query("from") String from);

    //USB盘删除文件
    @GET("/nextcloud/ame/index.php/usb_unlink/{url}")
    @Headers({"url_name:bserver", "time_out:86400"})
    Observable<NextCloudResponse<List<NoneBusiness>>> unlinkUsbPath(@Path(value = "url", encoded = true) String url);

    //USB盘移动文件
    @GET("/nextcloud/ame/index.php/usb_mv")
    @Headers({"url_name:bserver", "time_out:86400"})
    Observable<NextCloudResponse<List<NoneBusiness>>> moveUsbFiles(@Query("to") String to, @Query("from") String from);

    //弹出USB设备
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/usb/eject")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<NoneBusiness>> ejectUsbDevices(
            @Field("id[]") List<String> usbIds);

    //查询usb的状态信息
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/usb/busy")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<USBStatus>>> getUsbBusyStatus(
            @Field("id[]") List<String> usbIds);

    //查询单个usb的状态信息
    @GET("/nextcloud/ame/index.php/usb_busy/{id}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<USBStatus>>> getUsbBusyStatusById(@Path("id") String id);

    //相册备份记录
    @GET("/nextcloud/ame/index.php/photo_album")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<AlbumBackupResp>>> getAlbumBackups(
            @Query("search") String search,
            @Query("scope") String scope,
            @Query("page") String page,
            @Query("page_size") String page_size,
            @Query("type") String type,
            @Query("start_time") String start_time,
            @Query("end_time") String end_time);

    //微信备份记录
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/wechatbackup/list")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<AlbumBackupResp>>> getWechatBackups(
            @Field("page") String page,
            @Field("pagesize") String pagesize,
            @Field("type") String type,
            @Field("sorts") String sorts
    );

    //设置云同步自动备份
    @GET("/nextcloud/ame/index.php/cloud_sync_auto_backup")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<CloudSyncAutoBackup>> setCloudSyncAutoBackup(
            @Query("switch") String switchString,
            @Query("vendor") String vendor);

    //获取设备休眠信息
    @GET("/nextcloud/ocs/v2.php/ame/device/dormancy")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceDormancyInfoResp>> getDeviceDormancy();

    //设置设备休眠信息
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/device/dormancy")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceDormancyInfoResp>> setDeviceDormancy(
            @Field("type") String type,
            @Field("switch") String switchString,
            @Field("free_time") String free_time,
            @Field("dormant_at") String dormant_at,
            @Field("wakeup_at") String wakeup_at,
            @Field("repeat") String repeat);

    //关机
    @Headers("url_name:bserver")
    @GET("/nextcloud/ocs/v2.php/ame/device/shutdown")
    Observable<NextCloudResponse<DeviceOtherInfoResp>> shutdownDevice();

    //切换加密开关 (on|off goes in the path)
    @POST("/nextcloud/ocs/v2.php/ame/encryption/switch/{status}")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceOtherInfoResp>> switchEncryption(
            @Path("status") String status);

    //设置LED灯开关
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/led")
    Observable<NextCloudResponse<DeviceOtherInfoResp>> setLedSwitch(
            @Query("switch") String _switch);

    //        获取手机备份通话记录列表
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/getcall")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<PhoneBackupRecordsResp>> getCallRecords(@Query("page") int page,
                                                                           @Query("pagesize") int pagesize);

    //备份通话记录
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/setcall")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> backupCallRecords(@Field("mobile") String mobile,
                                                                          @Field("path") String path,
                                                                          @Field("numbers") String numbers,
                                                                          @Field("size") long size);

    //    删除通话记录远程备份
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/delcall")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> deleteCallRecords(@Field("ids[]") List<String> ids);

    //        获取远程备份通话记录的最新记录
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/calllastest")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<PhoneBackupRecordsResp.PhoneBackupRecords>>> getLatestCallRecord(
            @Query("mobile") String mobile);

    //    获取手机备份短信记录列表
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/getmessage")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<PhoneBackupRecordsResp>> getPhoneMessageRecords(@Query("page") int page,
                                                                                   @Query("pagesize") int pagesize);

    //    备份短信记录
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/setmessage")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> backupMessages(@Field("mobile") String mobile,
                                                                       @Field("path") String path,
                                                                       @Field("numbers") String numbers,
                                                                       @Field("size") long size);

    //    删除短信记录远程备份
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/mobilebackup/delmessage")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> deleteMessages(@Field("ids[]") List<String> ids);

    //    获取远程备份短信的最新记录
    @GET("/nextcloud/ocs/v2.php/ame/mobilebackup/messagelastest")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<PhoneBackupRecordsResp.PhoneBackupRecords>>> getLatestMessageRecord(
            @Query("mobile") String mobile);

    //获取刻录任务列表
    @GET("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<GetBurnTaskDetailResp>>> getBurnTasks();

    //    获取光盘信息
    @GET("/nextcloud/ocs/v2.php/ame/cdrom")
    @Headers({"url_name:bserver", "time_out:360"})
    Observable<NextCloudResponse<NewBurnResp>> getCdromInfo();

    //发起刻录任务
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<NewBurnResp>> createBurnTask(@Field("name") String name,
                                                                @Field("nameIsDefault") boolean nameIsDefault,
                                                                @Field("files[]") List<String> files);

    //    向刻录任务添加文件
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/burn")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List>> appendToBurnTask(@Field(value = "sessionId", encoded = true) String session,
                                                           @Field(value = "append", encoded = true) boolean append);

    //批量提交刻录任务
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/burn/batch")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List>> batchBurn(@Field("session[]") List<String> sessions);

    //弹出光盘
    @GET("/nextcloud/ocs/v2.php/ame/cdrom/eject")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List>> ejectCdrom();

    //查询是否连接HDMI
    @GET("/nextcloud/ame/index.php/display")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<HDMICheckBean>> getHdmiDisplayStatus();

    //查询设备版本
    @Headers("url_name:bserver")
    @GET("/nextcloud/ame/index.php/upgrade")
    Observable<NextCloudResponse<BoxVersionUpdateBean>> checkBoxVersion();

    //版本更新
    @Headers({"url_name:bserver", "time_out:3600"})
    @POST("/nextcloud/ame/index.php/upgrade")
    Observable<NextCloudResponse<List<NoneBusiness>>> upgradeSystem();

    //添加水印
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/waterimage/addwater")
    @Headers({"url_name:bserver", "time_out:3600"})
    Observable<NextCloudResponse<SimpleReap>> addWatermark(@Field("file_ids") String ids,
                                                             @Field("content") String info);

    //图片相关命令
    @Headers({"url_name:bserver", "time_out:180"})
    @FormUrlEncoded
    @POST("/nextcloud/ame/index.php/image")
    Observable<NextCloudResponse<List<NoneBusiness>>> runImageCommand(
            @Field("cmd") String cmd, @Field("files[]") List<String> files);

    //视频设置命令
    @Headers({"url_name:bserver", "time_out:180"})
    @FormUrlEncoded
    @POST("/nextcloud/ame/index.php/video")
    Observable<NextCloudResponse<List<NoneBusiness>>> setVideoOption(
            @Field("cmd") String cmd, @Field("value") int value, @Field("absolute") boolean absolute);

    /**
     * This is one of four methods posting to the `video` endpoint, all with a 180 timeout header;
     * it sends only `cmd` and an integer `value`, without the `absolute` flag that
     * `setVideoOption` adds. The int is written in decimal, so a value of 5 yields the form body
     * `cmd=<cmd>&value=5`.
     */
    @Headers({"url_name:bserver", "time_out:180"})
    @FormUrlEncoded
    @POST("/nextcloud/ame/index.php/video")
    Observable<NextCloudResponse<List<NoneBusiness>>> setVideoValue(
            @Field("cmd") String cmd, @Field("value") int value);

    //打开视频文件播放
    @Headers({"url_name:bserver", "time_out:180"})
    @FormUrlEncoded
    @POST("/nextcloud/ame/index.php/video")
    Observable<NextCloudResponse<List<NoneBusiness>>> startVideoFromFile(
            @Field("cmd") String cmd, @Field(value = "file", encoded = true) String encodeFile, @Field("start") int start);

    //设置隐私空间密码
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> createPrivacySpacePassword(
            @Field(value = "password", encoded = true) String pswd);

    //查询隐私空间密码状态
    @GET("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<CheckPrivacySpaceSecretBean>> checkPrivacySpacePassword();

    //解锁隐私空间
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/secret/unlock")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<PrivacySpaceSecretBean>> unlockPrivacySpace(
            @Field(value = "password", encoded = true) String pswd);

    //修改隐私空间密码
    @FormUrlEncoded
    @PUT("/nextcloud/ocs/v2.php/ame/secret/password")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<NoneBusiness>>> changePrivacyPassword(@Field(value = "password", encoded = true) String passwordType
            , @Field(value = "newPassword", encoded = true) String newPassword
    );

    //首页图标与分类标签列表
    @GET("/nextcloud/ocs/v2.php/ame/style/list")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<HomeIconTagAndDocumentTagBean>> getHomeTagList();

    //获取时光轴照片
    @FormUrlEncoded
    @POST("/nextcloud/ocs/v2.php/ame/style/stylelist")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<List<HomeTimeLinePhotoResp>>> getTimelinePhotos(@Field("type") String type,
                                                                                   @Field("page") String page
            , @Field("pagesize") String pagesize
            , @Field("start_time") String start_time
            , @Field("end_time") String end_time);

    //云盘空间使用情况
    @GET("/nextcloud/ocs/v2.php/cloud/counts")
    @Headers("url_name:bserver")
    Observable<NextCloudResponse<DeviceOtherInfoResp>> getUserCounts();
}
