/*
 * Retrofit GET that fetches a device URL by MAC address, passing the token as a header and tagging
 * the call with url_name cserver; the reply is a BaseResponse.
 */
package app.cloud.request;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.CloudDevice;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CloudDeviceApi {

    @GET("/ame/v1/common/getDeviceUrl")
    @Headers("url_name:cserver")
    io.reactivex.Observable<BaseResponse<CloudDevice>> getCloudDeviceUrl(@Query("deviceMac") String mac, @Header("token") String token);
}
