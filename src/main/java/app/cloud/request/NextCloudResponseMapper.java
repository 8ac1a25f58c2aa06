/*
 * Unwraps a Nextcloud OCS envelope in an RxJava map step. Any response first resets the user's
 * offline state. A missing ocs or meta, or a status code other than 200, then ends the stream with
 * a BusinessException after optional toasts. Some failure codes also clear stored credentials or
 * the user's cloud devices. A success yields the data, or a NoneBusiness placeholder when the data
 * is null.
 */
package app.cloud.request;

import io.reactivex.functions.Function;

import android.database.SQLException;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.User;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.http.exception.BusinessException;

import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.net.HttpManager;
import app.net.UserSettings;
import app.utils.AppUtils;
import app.util.CommonUtils;

public class NextCloudResponseMapper<T> implements Function {

    public boolean showToast = true;
    public String tag;

    public NextCloudResponseMapper() {

    }

    public NextCloudResponseMapper(String tag) {
        this.tag = tag;
    }

    public NextCloudResponseMapper(boolean showToast, String tag) {
        this.showToast = showToast;
        this.tag = tag;
    }

    /**
     * Shows the generic request-error text, only when showToast is set; used for envelopes lacking
     * ocs or meta.
     */
    public final void showExceptionToast() {
        if (showToast) {
            CommonUtils.showToast(HttpManager.getInstance().context, HttpManager.getInstance().context.getString(R.string.http_request_exception));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object o) throws Exception {
        NextCloudResponse<T> nextCloudResponse = (NextCloudResponse<T>) o;
        nextCloudResponse.toString();
        // Runs before the envelope is checked, so failed responses also mark the device online.
        UserManager userManager = UserManager.getInstance();
        // An answer from the NAS means the device is reachable again: a device marked offline (or
        // with offline reports counted) is set back online.
        if ((userManager.outerNetOffline || userManager.offlineCount != 0) && UserManager.getInstance().hasCloudDevices()) {
            UserManager.getInstance().updateOfflineState(false, false);
        }

        NextCloudResponse.Ocs<T> ocs = nextCloudResponse.getOcs();
        if (ocs == null) {
            showExceptionToast();
            // A missing ocs or meta is reported as code 500 with the generic message, since there
            // is no server status to pass on.
            throw new BusinessException(500, HttpManager.getInstance().context.getString(R.string.http_request_exception), tag);
        }

        NextCloudResponse.Meta meta = ocs.getMeta();
        if (meta == null) {
            showExceptionToast();
            throw new BusinessException(500, HttpManager.getInstance().context.getString(R.string.http_request_exception), tag);
        }

        // Only 200 counts as success. For example, a 401 with showToast false shows nothing,
        // clears the saved password, then throws BusinessException(401, message, tag).
        if (meta.getStatuscode() != 200) {// fail
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, TextUtils.isEmpty(meta.getMessage()) ? HttpManager.getInstance().context.getString(R.string.http_request_exception) : meta.getMessage());
            }

            switch (meta.getStatuscode()) {
                case 400:
                case 401:
                    // Clears the password both in memory and in shared preferences, so it is gone
                    // after a restart as well.
                    UserSettings.getInstance().nextCloudPwd = "";
                    CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
                    break;
                case 520:
                    // This toast and the 503 one ignore showToast, so with showToast set the user
                    // sees two toasts.
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.user_has_invalid);
                    // clear the stored nextcloud password and the user's cloud devices
                    UserSettings.getInstance().nextCloudPwd = "";
                    CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
                    User tUser = UserManager.getInstance().getUser();
                    // A SQLException while deleting is only printed, so the in-memory reset, the
                    // unbind event and the cookie clearing still run.
                    try {
                        CloudDeviceService.getInstance().deleteDevices(tUser.getCloudDevices());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    tUser.resetCloudDevices();
                    AppUtils.dispatchString("from_user_unbind_success_to_all", BusRegistry.InstanceHolder.instance);
                    HttpManager.getInstance().clearCookies();
                    break;
                case 503:
                    CommonUtils.showToast(HttpManager.getInstance().context, R.string.system_maintenance);
                    break;
            }

            // Thrown for every non-200 code, handled by the switch or not, with the server's own
            // code and message.
            throw new BusinessException(meta.getStatuscode(), meta.getMessage(), tag);
        }
        // RxJava 2 rejects null from a map function, hence the NoneBusiness placeholder.
        return nextCloudResponse.getOcs().getData() == null ? new NoneBusiness() : nextCloudResponse.getOcs().getData();
    }
}
