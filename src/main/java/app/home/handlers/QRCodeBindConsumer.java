/*
 * Success consumer for QR-code device binding that switches the app to the bound device's address.
 * When the CloudDevice has a non-empty URL, it saves it under OUTERNET_IP in shared preferences
 * and makes it the default server URL. It then requests NextCloud auth for the current user, posts
 * a bind event on the bus and sets the view state to success. An empty URL leaves everything
 * unchanged, including the loading flags.
 */
package app.home.handlers;

import android.text.TextUtils;

import app.net.ServerConfig;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import app.cache.CacheManager;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;

import app.utils.AppUtils;

import io.reactivex.functions.Consumer;

public class QRCodeBindConsumer implements Consumer {
    public final QRCodeBindDeviceViewModel viewModel;

    public QRCodeBindConsumer(final QRCodeBindDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        final CloudDevice device = (CloudDevice)o;
        if (!TextUtils.isEmpty(device.getUrlAddr())) {
            device.getUrlAddr();
            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", device.getUrlAddr());
            ServerConfig.DEFAULT_URL = device.getUrlAddr();
            viewModel.businessApiService.getNextCloudAuth(UserManager.getInstance().getUser().getUserId()).compose(viewModel.bindUntilEventDestroy()).subscribe(new NextCloudAuthConsumer(viewModel), new QRCodeAuthFailureConsumer(viewModel));
            AppUtils.dispatchString("from_home_search_bind_device_to_main", BusRegistry.InstanceHolder.instance);
            viewModel.isLoading.set(false);
            viewModel.isFailed.set(false);
            viewModel.isSuccess.set(true);
        }
    }
}
