/*
 * Retrofit interface for WebDAV operations against a server under a fixed path prefix. Every call
 * is sent as an HTTP POST, with the WebDAV verb named in the Ame-Dav-Method header. The target
 * resource is spliced in through an unencoded {url} or {userId} path segment. Each method returns
 * an RxJava Observable, so nothing is sent until it is subscribed. The listing calls post a form
 * field named requestBody and a Depth header. The folder, move, copy and delete calls send no
 * body.
 */
package app.nextcloud;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;
import com.lorvito.commonmodel.NoneBusiness;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface WebDavApi {

    /**
     * Lists entries under any path. {url} follows /nextcloud with no slash, so the caller's value
     * supplies its own leading slash, and encoded = true keeps the slashes inside it unescaped.
     * Depth sets how many levels PROPFIND descends, and page, pagesize and ispage are passed
     * through as headers.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:PROPFIND", "Brief:t"})
    @FormUrlEncoded
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> listShallowFiles(@Path(value = "url", encoded = true) String url,
                                                                              @Header("Depth") int depth,
                                                                              @Field("requestBody") String requestBodyString,
                                                                              @Header("page") int page,
                                                                              @Header("pagesize") int pageSize,
                                                                              @Header("ispage") int ispage);

    /**
     * Same request as listShallowFiles, plus a time_out header and a FOLDER-ONLY header carrying
     * the flag argument.
     */
    @Headers({"url_name:bserver", "time_out:3600", "Ame-Dav-Method:PROPFIND", "Brief:t"})
    @FormUrlEncoded
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> listFoldersOnly(@Path(value = "url", encoded = true) String url,
                                                                             @Header("Depth") int depth,
                                                                             @Field("requestBody") String requestBodyString,
                                                                             @Header("page") int page,
                                                                             @Header("pagesize") int pageSize,
                                                                             @Header("ispage") int ispage,
                                                                             @Header("FOLDER-ONLY") int flag);

    /**
     * Lists a user's file root. userId fills the segment after /remote.php/dav/files/, so apart
     * from the user, this path is fixed.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:PROPFIND", "Brief:t"})
    @FormUrlEncoded
    @POST("/nextcloud/remote.php/dav/files/{userId}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> listFiles(@Path(value = "userId", encoded = true) String userId,
                                                                       @Header("Depth") int depth,
                                                                       @Field("requestBody") String requestBodyString,
                                                                       @Header("page") int page,
                                                                       @Header("pagesize") int pageSize,
                                                                       @Header("ispage") int ispage);

    /**
     * Listing whose response is typed as UserDataRecycleBean entries. Unlike the other listings,
     * it sends no paging headers and no FOLDER-ONLY header.
     */
    @Headers({"url_name:bserver", "time_out:180", "Ame-Dav-Method:PROPFIND", "Brief:t"})
    @FormUrlEncoded
    @POST("/nextcloud{url}")
    Observable<NextCloudWebDavResponse<List<UserDataRecycleBean>>> listRecycleFiles(@Path(value = "url", encoded = true) String url,
                                                                                    @Header("Depth") int depth,
                                                                                    @Field("requestBody") String requestBodyString);

    /**
     * Lists under the /remote.php/dav/secret/ prefix, adding an Ame-Secret-Key header from
     * secretKey alongside the paging and FOLDER-ONLY headers.
     */
    @Headers({"url_name:bserver", "time_out:180", "Ame-Dav-Method:PROPFIND", "Brief:t"})
    @FormUrlEncoded
    @POST("/nextcloud/remote.php/dav/secret/{url}")
    Observable<NextCloudWebDavResponse<List<FilesResource>>> listSecretFiles(@Path(value = "url", encoded = true) String url,
                                                                             @Header("Depth") int depth,
                                                                             @Header("Ame-Secret-Key") String secretKey,
                                                                             @Field("requestBody") String requestBodyString,
                                                                             @Header("page") int page,
                                                                             @Header("pagesize") int pageSize,
                                                                             @Header("ispage") int ispage,
                                                                             @Header("FOLDER-ONLY") int flag);

    /**
     * Creates a collection with MKCOL at {url}. This template already has a slash after
     * /nextcloud, so a caller value that starts with a slash yields a double slash.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:MKCOL"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> createFolder(@Path(value = "url", encoded = true) String url);

    /**
     * Moves the resource at {url} to the location given in the Destination header.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:MOVE", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> moveFile(@Header("Destination") String destination,
                                                    @Path(value = "url", encoded = true) String url);

    /**
     * Copies {url} to Destination and leaves the source in place, with the same path rules as
     * moveFile.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:COPY", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> copyFile(@Header("Destination") String destination,
                                                    @Path(value = "url", encoded = true) String url);

    /**
     * A MOVE like moveFile that also sends newName in a rename header.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:MOVE", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> moveAndRename(@Header("Destination") String destination,
                                                         @Header("rename") String newName,
                                                         @Path(value = "url", encoded = true) String url);

    /**
     * Deletes the resource at {url}. For a collection, WebDAV DELETE removes its members as well.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:DELETE", "time_out:86400"})
    @POST("/nextcloud/{url}")
    Observable<BaseResponse<NoneBusiness>> deleteFile(@Path(value = "url", encoded = true) String url);

    /**
     * PROPPATCH on {url}, with the leading slash coming from the caller as in the listing calls.
     * It sends shareCircle and the read-write or read-only boolean as form fields, and Retrofit
     * writes the boolean as true or false.
     */
    @Headers({"url_name:bserver", "Ame-Dav-Method:PROPPATCH"})
    @POST("/nextcloud{url}")
    @FormUrlEncoded
    Observable<BaseResponse<NoneBusiness>> updateShare(@Path(value = "url", encoded = true) String url,
                                                       @Field("shareCircle") String shareCircle,
                                                       @Field("readWriteOrOnlyRead") boolean rwOrRead);
}
