/*
 * Declares the Retrofit calls for the NextCloud WebDAV endpoints. Every call goes out as an HTTP
 * POST under /nextcloud. The WebDAV verb it stands for (PROPFIND, PROPPATCH, GET, PUT, MKCOL,
 * MOVE, COPY, DELETE or HEAD) travels in the Ame-Dav-Method header next to url_name and, on many
 * calls, time_out. Listing calls send the form field requestBody and take Depth, page, pagesize
 * and ispage headers, and encrypted-space calls add Ame-Secret-Key. Each method only builds a
 * request, which is sent when the returned Observable is subscribed.
 */
package com.lorvito.nextcloud.service;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.http.converter.FileConverterFactory;
import com.lorvito.http.converter.FileName;
import com.lorvito.http.converter.ResponseConverter;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.nextcloud.api.model.UserDataRecycleBean;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import io.reactivex.Observable;

/**
 * Path templates come in two forms: /nextcloud{url} needs url to begin with a slash, as in
 * /remote.php/dav/files/{userId}/Dropzone/example.jpg, while /nextcloud/{url} needs it without
 * one, since Retrofit adds no separator. With encoded = true the value is inserted as given, so
 * the slashes of a multi-level path are not percent-encoded.
 */
public interface WebDavApiLoader {
    /**
     * Paged PROPFIND on any path: Depth sets how deep the listing goes, page and pagesize pick the
     * slice, and FOLDER-ONLY is sent as the caller's int; the service passes pagesize 100 and
     * ispage 1. Its time_out is longer than the other listing calls'.
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:3600", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getFileListFromPath(
            @Path(value = "url", encoded = true) String url,
            @Header("Depth") int depth,
            @Field("requestBody") String requestBody,
            @Header("page") int pageIndex,
            @Header("pagesize") int pageSize,
            @Header("ispage") int isPage,
            @Header("FOLDER-ONLY") int folderOnly);

    /**
     * 分页查询路径资源
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getShareCircleDirs(
            @Path(value = "url", encoded = true) String url,
            @Header("Depth") int depth,
            @Field("requestBody") String requestBody,
            @Header("page") int pageIndex,
            @Header("pagesize") int pageSize,
            @Header("ispage") int isPage);

    /**
     * 分页查询路径资源
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud/remote.php/dav/files/{userId}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getHomePagingDirs(
            @Path(value = "userId", encoded = true) String userId,
            @Header("Depth") int depth,
            @Field("requestBody") String requestBody,
            @Header("page") int pageIndex,
            @Header("pagesize") int pageSize,
            @Header("ispage") int isPage);

    /**
     * 分页查询路径资源
     * <p>
     * secretKey就是该加密文件夹的密码
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud/remote.php/dav/secret/{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getPrivacySpaceListFromWebDav(
            @Path(value = "url", encoded = true) String url,
            @Header("Depth") int depth,
            @Header("Ame-Secret-Key") String secretKey,
            @Field("requestBody") String requestBody,
            @Header("page") int pageIndex,
            @Header("pagesize") int pageSize,
            @Header("ispage") int isPage,
            @Header("FOLDER-ONLY") int folderOnly);


    /**
     * Trash-bin PROPFIND without paging headers, parsed into UserDataRecycleBean instead of
     * FilesResource; the service builds url as /remote.php/dav/trashbin/<userId>/trash with Depth
     * 1.
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<UserDataRecycleBean>>> getTrashBinList(
            @Path(value = "url", encoded = true) String url,
            @Header("Depth") int depth,
            @Field("requestBody") String requestBody);

    /**
     * PROPPATCH whose change is sent as the form fields favorite and favoriteSetting; Retrofit
     * writes the int as decimal text.
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:PROPPATCH"})
    @POST("/nextcloud{url}")
    Observable<BaseResponse<NoneBusiness>> setFavorite(
            @Path(value = "url", encoded = true) String url,
            @Field("favorite") String favorite,
            @Field("favoriteSetting") int favoriteSetting);

    /**
     * Same PROPPATCH form as setFavorite, with the boolean written as true or false; both service
     * callers pass the literal shareCircle as the shareCircle field.
     */
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:PROPPATCH"})
    @POST("/nextcloud{url}")
    Observable<BaseResponse<NoneBusiness>> setShareCircleRW(
            @Path(value = "url", encoded = true) String url,
            @Field("shareCircle") String shareCircle,
            @Field("readWriteOrOnlyRead") boolean readWriteOrOnlyRead);

    /**
     * 文件下载接口
     *
     * @param url webdav的文件路径前面接nextcloud
     *            例如：/remote.php/dav/files/{userId}/Dropzone/example.jpg
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:GET", "time_out:180"})
    @Streaming
    @POST("/nextcloud{url}")
    @FileName("1.docx")
    @ResponseConverter(FileConverterFactory.class)
    Observable<File> download(
            @Path(value = "url", encoded = true) String url);

    @Headers({"url_name:nextcloud", "Ame-Dav-Method:GET", "time_out:180"})
    @Streaming
    @POST("/nextcloud{url}")
    @FileName("1.docx")
    @ResponseConverter(FileConverterFactory.class)
    Observable<File> downloadForPrivacySpace(
            @Path(value = "url", encoded = true) String url,
            @Header("Ame-Secret-Key") String secretKey);

    /**
     * Unlike download, the body is parsed as a NextCloudWebDavResponse rather than converted to a
     * File, and no time_out header is sent.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:GET"})
    @Streaming
    @POST("/nextcloud/{url}")
    Observable<NextCloudWebDavResponse<NoneBusiness>> downloadBlock(@Path("url") String url);

    @Multipart
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:PUT"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> upload(
            @Path(value = "url", encoded = true) String url,
            @Part MultipartBody.Part file);

    /**
     * Same request as upload, but parsed into NextCloudWebDavResponse.
     */
    @Multipart
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:PUT"})
    @POST("/nextcloud/{url}")
    Observable<NextCloudWebDavResponse<NoneBusiness>> uploadBlock(
            @Path("url") String url,
            @Part MultipartBody.Part file);

    // 获取主目录
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t", "Depth:infinity"})
    @POST("/nextcloud/remote.php/dav/files/{userId}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getHomeAllDirs(
            @Path("userId") String userId,
            @Field("requestBody") String requestBody);

    // 获取主目录
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t"})
    @POST("/nextcloud/remote.php/dav/files/{userId}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getHomeDirs(
            @Path(value = "userId", encoded = true) String userId,
            @Header("Depth") int depth,
            @Field("requestBody") String requestBody);

    // 获取共享圈
    @FormUrlEncoded
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:PROPFIND",
            "Brief:t", "Depth:infinity"})
    @POST("/nextcloud/remote.php/dav/files/{userId}/共享圈")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> getShareCircleAllDirs(
            @Path("userId") String userId,
            @Field("requestBody") String requestBody);

    /**
     * MKCOL creates the collection at url; the POST carries an empty body.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:MKCOL"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> mkDirs(
            @Path(value = "url", encoded = true) String url);

    /**
     * MOVE of the resource at url to the location in the Destination header; cpDirs and rename
     * share its time_out.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:MOVE", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> mvDirs(
            @Header("Destination") String desUrl,
            @Path(value = "url", encoded = true) String url);

    /**
     * A MOVE like mvDirs with an extra rename header; restoreItem passes "1" in it to restore a
     * trash entry.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:MOVE", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> rename(
            @Header("Destination") String desUrl,
            @Header("rename") String rename,
            @Path(value = "url", encoded = true) String url);

    /**
     * DELETE of url, with no Destination header or body.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:DELETE"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> rmDirs(
            @Path(value = "url", encoded = true) String url);

    /**
     * COPY of url to the Destination header; updateDirFlag reads the copy's name from
     * getFileName() on the response.
     */
    @Headers({"url_name:nextcloud", "Ame-Dav-Method:COPY", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> cpDirs(
            @Header("Destination") String desUrl,
            @Path(value = "url", encoded = true) String url);

    /**
     * HEAD verb, so only the status and headers of url are asked for; the result is parsed as a
     * NextCloudWebDavResponse.
     */
    @Headers({"url_name:nextcloud", "time_out:180", "Ame-Dav-Method:HEAD"})
    @POST("/nextcloud/{url}")
    Observable<NextCloudWebDavResponse<NoneBusiness>> isExist(
            @Path("url") String url);
}
