/*
 * Retrofit POST that uploads a batch of OptLog records as a JSON array body, tagged with url_name
 * cserver; the BaseResponse it returns carries no payload.
 */
package app.cloud.request;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.OptLog;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OptLogApi {

    @POST("/ame/v1/common/batchAppOperLog")
    @Headers({
            "url_name:cserver",
            "Content-Type: application/json",
            "Accept: application/json"})
    io.reactivex.Observable<BaseResponse<NoneBusiness>> upload(@Body List<OptLog> optLogs);
}
