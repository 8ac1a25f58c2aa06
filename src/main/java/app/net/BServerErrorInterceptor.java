/*
 * Inspects responses after they come back from the chain. For requests tagged with url_name
 * bserver it clears the stored cloud password on 400 or 401, and on 520 also deletes the user's
 * cloud devices, posts an unbind event and returns to the main activity. For requests carrying the
 * Ame-Dav-Method header, a body of zero length is replaced by a synthetic JSON BaseResponse.
 */
package app.net;

import android.database.SQLException;
import android.text.TextUtils;

import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.database.model.User;

import java.io.IOException;

import com.google.gson.Gson;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BServerErrorInterceptor implements Interceptor {
    public Gson gson = new Gson();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(chain.request());
        String header = request.header("url_name");
        // The bserver tag decides whether status codes are acted on; other requests skip straight
        // to the WebDAV check.
        if (!TextUtils.isEmpty(header) && "bserver".equals(header)) {
            int code = proceed.code();
            if (code != 400 && code != 401) {
                // 520: the device was unbound, drop the cloud devices of the user
                if (code == 520) {
                    UserSettings.getInstance().nextCloudPwd = "";
                    CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
                    User user = UserManager.getInstance().getUser();
                    try {
                        // A database failure is only printed, so the in-memory devices are still
                        // reset and the event still posted.
                        CloudDeviceService.getInstance().deleteDevices(user.getCloudDevices());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    user.resetCloudDevices();
                    BusRegistry.InstanceHolder.instance.post(new Event("from_user_unbind_success_to_all"));
                    HttpManager.getInstance().backToMainActivity();
                }
            } else {
                // 400 and 401 clear the password both in UserSettings and in shared preferences,
                // so getNextCloudPwd cannot reload the old value.
                UserSettings.getInstance().nextCloudPwd = "";
                CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
            }
        }
        if (!TextUtils.isEmpty(request.header("Ame-Dav-Method"))) {
            ResponseBody body = proceed.body();
            // A null body, or one whose length is unknown (-1) rather than zero, is returned as
            // is.
            if (body == null) {
                return proceed;
            }
            // an empty WebDAV reply is turned into a JSON BaseResponse carrying the status code
            if (body.contentLength() == 0) {
                // The replacement is always code 200; the real status survives only in the
                // BaseResponse code, e.g. a 204 with no body becomes 200 with code 204 in the
                // JSON.
                Response.Builder addHeader = new Response.Builder().code(200).message("").request(chain.request()).protocol(Protocol.HTTP_1_0).addHeader("content-type", "application/json");
                BaseResponse baseResponse = new BaseResponse<>();
                baseResponse.setCode(proceed.code());
                if (!TextUtils.isEmpty(proceed.header("Real-Name"))) {
                    baseResponse.setFileName(proceed.header("Real-Name"));
                }
                addHeader.body(ResponseBody.create(MediaType.parse("application/json"), this.gson.toJson(baseResponse).getBytes()));
                return addHeader.build();
            }
        }
        return proceed;
    }
}
