/*
 * Drives a device search-and-bind screen. LAN service discovery runs with a 20 s timeout, and each
 * newly found device is added once to the recycler list. The user ticks a single row, and
 * onBindDevice sends a bind request for that row's MAC, or for the last discovered one.
 * BindSuccessConsumer and BindErrorConsumer write the result back into the public observable
 * fields that select the visible state. refresh resets all of this, stops discovery, waits 3 s and
 * scans again. onDestroy disposes the latest found-device subscription and stops the discovery
 * singleton.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.util.CommonUtils;
import app.autobackup.ServiceDiscovery;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.data.service.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchDeviceViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * Starts true because the constructor begins scanning at once.
     */
    public final ObservableBoolean searching = new ObservableBoolean(true);
    public final ObservableBoolean deviceFound = new ObservableBoolean(false);
    public final ObservableBoolean noDeviceFound = new ObservableBoolean(false);
    public final ObservableBoolean bindSucceeded = new ObservableBoolean(false);
    public final ObservableBoolean bindFailed = new ObservableBoolean(false);
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);

    public final ObservableField<String> hintText = new ObservableField<>();
    /**
     * The online text is the default. BindErrorConsumer overwrites it after a failed bind.
     */
    public final ObservableField<String> statusText = new ObservableField<>(getString(R.string.home_zxing_device_online));

    /**
     * Holds only the subscription of the most recently found device. Each discovery callback
     * replaces it.
     */
    public Disposable scanDisposable;
    public String deviceUrl;
    public String scannedMac;
    /**
     * Keys of rows already listed, used to skip repeat discoveries. It is cleared together with
     * items in refresh.
     */
    public List<String> foundMacs = new ArrayList<>();
    /**
     * Created in onCreate and used only by onBindDevice.
     */
    public IBaseBusinessLogicApiService businessLogicApi;

    public SearchDeviceViewModel() {
        // Scanning starts in the constructor, before onCreate has run.
        startScan();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        businessLogicApi = new BaseBusinessLogicApiService();
    }

    @Override
    public void refresh() {
        // All view-state flags go back to the initial searching state before the list is emptied.
        deviceFound.set(false);
        noDeviceFound.set(false);
        searching.set(true);
        hasSelection.set(false);
        bindFailed.set(false);
        items.clear();
        foundMacs.clear();
        // The running discovery is stopped first, so the restart below begins a fresh 20 s search.
        ServiceDiscovery.SingletonHolder.instance.stop();
        // Only completion matters here: after 3 s, onComplete ends the refresh indicator and
        // restarts the scan. Both subscribe and observe use the io scheduler, so onComplete runs
        // on an io thread.
        Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEventDestroy())
                .subscribe(new io.reactivex.observers.DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        finishLoading();
                        startScan();
                    }
                });
    }

    @SingleClick
    public void onBindCourseClick(View view) {
        ARouter.getInstance().build("/library/simple_webview")
                .withString("url", getString(R.string.home_qrcode_scan_bind_course_url))
                .withString("title", getString(R.string.home_qrcode_scan_bind_course))
                .withBoolean("used_night_mode", true)
                .navigation();
    }

    /**
     * 开始搜索设备
     */
    public void startScan() {
        // 启动发现服务，20s超时
        ServiceDiscovery.SingletonHolder.instance.start(getAppContext(), new ServiceDiscovery.DiscoveryCallback() {
            @Override
            public void onDeviceFound(String ip, final String name, String mac) {
                // Kept lower-cased. onBindDevice sends this value when no row is ticked.
                scannedMac = mac.toLowerCase();
                // Wraps the device name in a one-item Observable so that the list updates below
                // run on the main thread through observeOn.
                Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext(name);
                        emitter.onComplete();
                    }
                });
                scanDisposable = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEventDestroy())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Keeps the text after the last underscore, upper-cased. For
                                // example, "NAS_ab12" gives "AB12". With no underscore,
                                // lastIndexOf returns -1, +1 gives 0, and the whole name is
                                // upper-cased.
                                s = s.substring(s.lastIndexOf("_") + 1).toUpperCase();
                                searching.set(false);
                                deviceFound.set(true);
                                // A key already in foundMacs still switches the screen to the
                                // found state but adds no second row.
                                if (!foundMacs.contains(s)) {
                                    foundMacs.add(s);
                                    items.add(new DeviceSelectInfo(ip, s, false));
                                }
                            }
                        });
            }

            @Override
            public void onTimeout() {
                // The timeout shows the no-device state only when the list is empty. A non-empty
                // list keeps the found state.
                int itemSize = items.size();
                if (itemSize <= 0) {
                    searching.set(false);
                    noDeviceFound.set(true);
                }
            }
        }, 20 * 1000);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_search_device;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        DeviceSelectInfo deviceSelectInfo = (DeviceSelectInfo) item;
        String ip = "http://" + deviceSelectInfo.getDeviceIp();
        deviceUrl = ip;

        // The value is lower-cased, hashed twice with MD5 and stored. BindSuccessConsumer resets
        // it to "" after a successful bind.
        UserManager.getInstance().lastDeviceMac = CommonUtils.md5(CommonUtils.md5(deviceSelectInfo.getDeviceMac().toLowerCase()));
        // 保证只选择一个设备
        for (int i = 0; i < items.size(); i++) {
            DeviceSelectInfo item1 = (DeviceSelectInfo) items.get(i);
            item1.setIsCheck(false);
        }
        deviceSelectInfo.setIsCheck(true);
        hasSelection.set(true);
        // A full refresh redraws every row, because the check flag may have changed on all of
        // them.
        adapter.notifyDataSetChanged();
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onBindDevice(View view) {
        showLoadingDialog(R.string.requesting);
        // the ticked row's device (scannedMac is the last one found)
        String mac = scannedMac;
        // The loop has no break, so the last checked row would win. onItemClickHandler keeps at
        // most one row checked. The MAC is lower-cased to match the form of scannedMac.
        for (Object item : items) {
            if (((DeviceSelectInfo) item).getIsCheck()) {
                mac = ((DeviceSelectInfo) item).getDeviceMac().toLowerCase();
            }
        }
        // Both consumers get this view model and write their outcome into its fields.
        businessLogicApi.getUserBindDevice(mac).compose(bindUntilEventDestroy())
                .subscribe(new BindSuccessConsumer(this), new BindErrorConsumer(this));
    }

    @SingleClick
    public void onBindSuccess(View view) {
        // After a successful bind the button just leaves the screen.
        onBackClick(view);
    }

    @SingleClick
    public void onBindAgain(View view) {
        // Binding again and retrying a failed search both reset and rescan through refresh.
        refresh();
    }

    @SingleClick
    public void onSearchFailRetry(View view) {
        refresh();
    }

    @Override
    public void onDestroy() {
        // 单页面销毁时，关闭任务
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        // The discovery singleton is stopped before the base class's onDestroy runs.
        ServiceDiscovery.SingletonHolder.instance.stop();
        super.onDestroy();
    }
}
