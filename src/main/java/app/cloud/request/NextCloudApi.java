/*
 * Retrofit calls to the Nextcloud server: an app-password fetch for a user id, tagged with
 * url_name bserver and sign pwd, and a GET of any path returned as a String.
 */
package app.cloud.request;

import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.http.converter.ResponseConverter;
import com.lorvito.http.converter.StringConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface NextCloudApi {

    @GET("/nextcloud/ocs/v2.php/ame/apppassword/{userId}")
    @Headers({"url_name:bserver", "sign:pwd"})
    io.reactivex.Observable<NextCloudResponse<NextCloudAuth>> getAppPassword(@Path("userId") String userId);

    @GET("{url}")
    @ResponseConverter(StringConverterFactory.class)
    io.reactivex.Observable<String> getByUrl(@Path(value = "url", encoded = true) String url);
}
