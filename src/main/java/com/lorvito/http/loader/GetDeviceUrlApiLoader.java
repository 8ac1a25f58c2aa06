/*
 * Retrofit interface for one GET request that looks up a device by its MAC address, sending the
 * token as a request header and emitting the wrapped device.
 */
package com.lorvito.http.loader;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.CloudDevice;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface GetDeviceUrlApiLoader {
    @GET("/ame/v1/common/getDeviceUrl")
    Observable<BaseResponse<CloudDevice>> getDeviceUrl(@Query("deviceMac") String deviceMac, @Header("token") String token);
}
