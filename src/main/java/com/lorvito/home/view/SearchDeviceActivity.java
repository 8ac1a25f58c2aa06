/*
 * Shows the device search screen and restarts the view model's scan each time the singleton
 * ProgressRegistry calls it back as a listener. onCreate registers the activity with that
 * registry. On Android N and later it also registers a NetworkBroadcast receiver for connectivity
 * changes. onDestroy undoes both before the base teardown runs. onFinish turns a finish callback
 * into a dialog telling the user that no Wi-Fi network is connected.
 */
package com.lorvito.home.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.receive.NetworkBroadcast;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.manager.ProgressRegistry;

/**
 * 搜索设备Activity
 */
@Route(path = "/home/home_search_device_activity")
public class SearchDeviceActivity extends BaseDialogActivity
        implements ProgressRegistry.ProgressListener {

    /**
     * Stays null below Android N because the receiver is only created there, which is why
     * onDestroy checks it before unregistering.
     */
    public NetworkBroadcast networkBroadcast;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search_device;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (SearchDeviceViewModel) getViewModelByProviders(SearchDeviceViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy so the registry stops calling back into this
        // activity once it is destroyed.
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);
        //监听wifi连接和断开广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkBroadcast = new NetworkBroadcast();
            registerReceiver(networkBroadcast, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so the null check covers devices below Android N.
        if (networkBroadcast != null) {
            unregisterReceiver(networkBroadcast);
        }
        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);

        super.onDestroy();
    }

    @Override
    public void onFinish() {
        // Only msgTxt and sureTxt are filled in and mode is set to 1; no cancel text is supplied.
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialogParams.msgTxt = getString(R.string.home_search_device_no_connect_wifi_network);
        dialogParams.sureTxt = getString(R.string.btn_confirm);
        dialogParams.mode = 1;
        ((SearchDeviceViewModel) viewModel).showDialog(dialogParams);
    }

    /**
     * The status argument is ignored: any progress report first closes open dialogs and then
     * starts a new scan.
     */
    @Override
    public void onProgress(int status) {
        ((SearchDeviceViewModel) viewModel).dismissAll();
        ((SearchDeviceViewModel) viewModel).startScan();
    }
}
