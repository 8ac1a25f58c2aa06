/*
 * A discovery callback used while binding a device. Each found service name is matched against the
 * MAC address given at construction, and a match saves the device's http URL and resolves it. The
 * match check runs in an Observable that emits the name on the io scheduler, is observed on the
 * main thread and is bound to the view model's destroy event. isRetryPending is shared with
 * onTimeout: a match sets it, which stops a later timeout from showing the failure.
 */
package app.home.handlers;

import app.autobackup.ServiceDiscovery;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import app.net.UserSettings;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class QRCodeBindSubscriber implements ServiceDiscovery.DiscoveryCallback {
    public final QRCodeBindDeviceViewModel viewModel;
    /**
     * The MAC is compared case-insensitively with the colon-free tail of each name:
     * "box_AA:BB:CC:DD:EE:FF" yields "aabbccddeeff", which matches "AABBCCDDEEFF". A name with no
     * "_" is compared whole, since lastIndexOf returns -1.
     */
    public final String macAddress;
    public QRCodeBindSubscriber(QRCodeBindDeviceViewModel qrCodeBindDeviceViewModel, String mac) {
        this.viewModel = qrCodeBindDeviceViewModel;
        this.macAddress = mac;
    }
    @Override
    public void onDeviceFound(String host, String serviceName, String serviceInfo) {
        // Each discovery hit assigns a new disposable to the view model, replacing the previous
        // one.
        this.viewModel.bindDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                observableEmitter.onNext(serviceName);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.viewModel.bindUntilEventDestroy()).subscribe(new Consumer() {
            @Override
            public void accept(Object serviceName) throws Exception {
                // the service name ends with the device's MAC address after the last "_"
                if (((String) serviceName).substring(((String) serviceName).lastIndexOf("_") + 1).replace(":", "").toLowerCase().equals(macAddress.toLowerCase())) {
                    String tag = QRCodeBindDeviceViewModel.TAG;
                    // The flag is set before resolving, so a timeout firing later leaves the
                    // screen alone.
                    viewModel.isRetryPending = true;
                    UserSettings.getInstance().setBindBServerUrl(AppUtils.newStringBuilder("http://").append(host).toString());
                    viewModel.onDeviceAddressResolved(AppUtils.newStringBuilder("http://").append(host).toString(), false);
                }
            }
        });
    }

    @Override
    public void onTimeout() {
        // Without a prior match, the timeout shows the error panel with the bind-failed hint and
        // the device-online sub-hint.
        if (!viewModel.isRetryPending) {
            viewModel.isLoading.set(false);
            viewModel.isSuccess.set(false);
            viewModel.isFailed.set(false);
            viewModel.isErrorShown.set(true);
            viewModel.hintText.set(viewModel.getString(R.string.home_search_device_bind_failed_hint));
            viewModel.subHintText.set(viewModel.getString(R.string.home_zxing_device_online));
        }
    }
}
