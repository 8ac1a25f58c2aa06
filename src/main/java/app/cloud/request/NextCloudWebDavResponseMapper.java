package app.cloud.request;

import io.reactivex.functions.Function;

import com.lorvito.commonmodel.NextCloudWebDavResponse;

import app.data.service.UserManager;

/**
 * Performs no status check and shows no toast. It only refreshes the session when needed and
 * unwraps the response. Constructor arguments are accepted but not kept.
 */
public class NextCloudWebDavResponseMapper<T> implements Function {

    public NextCloudWebDavResponseMapper() {

    }

    public NextCloudWebDavResponseMapper(String tag) {

    }

    public NextCloudWebDavResponseMapper(boolean showToast, String tag) {

    }

    public NextCloudWebDavResponseMapper(boolean showToast) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object o) throws Exception {
        NextCloudWebDavResponse<T> nextCloudResponse = (NextCloudWebDavResponse<T>) o;
        UserManager userManager = UserManager.getInstance();
        // An answer from the NAS means the device is reachable again: a device marked offline (or
        // with offline reports counted) is set back online.
        if ((userManager.outerNetOffline || userManager.offlineCount != 0) && UserManager.getInstance().hasCloudDevices()) {
            UserManager.getInstance().updateOfflineState(false, false);
        }
        // Returned unchanged. Unlike the other mappers, a null is not replaced with NoneBusiness.
        return nextCloudResponse.getResponse();
    }
}
