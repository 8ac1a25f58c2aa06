/*
 * Retrofit interface. getPsw fills the user id into the path and adds a url_name header, while get
 * requests an arbitrary path and reads the body as a plain string.
 */
package com.lorvito.http.loader;

import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.http.converter.ResponseConverter;
import com.lorvito.http.converter.StringConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface NextCloudAuthApiLoader {

    /**
     * 获取nextCloudpsw
     */
    @GET("/nextcloud/ocs/v2.php/ame/apppassword/{userId}")
    @Headers({"url_name:nextcloud"})
    Observable<NextCloudResponse<NextCloudAuth>> getPsw(@Path("userId") String userId);

    /**
     * encoded = true inserts the value without percent-escaping, so a full path with slashes
     * passes through unchanged.
     */
    @GET("{url}")
    @ResponseConverter(StringConverterFactory.class)
    // Fetches the given URL as a plain string.
    Observable<String> get(@Path(value = "url", encoded = true) String url);

}
