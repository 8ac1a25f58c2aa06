/*
 * On each connectivity-change broadcast, checks the active network and fans the result out. If the
 * network is connected, every ProgressRegistry listener gets onProgress with the network type and
 * NetworkManager is told it is connected. Otherwise every listener gets onFinish and
 * NetworkManager is told it is disconnected.
 */
package com.lorvito.library.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvito.library.manager.NetworkManager;

import java.util.ArrayList;

import app.manager.ProgressRegistry;

/**
 * 网络连接变化广播: on CONNECTIVITY_ACTION tells the ProgressRegistry listeners (onProgress with the
 * ConnectivityManager network type when connected, onFinish when the network is gone) and the
 * NetworkManager observers.
 */
public class NetworkBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network gives null, which takes the
        // disconnected branch.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        ArrayList<ProgressRegistry.ProgressListener> listeners;
        synchronized (ProgressRegistry.SingletonHolder.INSTANCE) {
            // The listeners are copied while holding the registry instance's monitor. The loops
            // below then run on that snapshot without the lock, so a listener that registers or
            // unregisters during a callback does not disturb the iteration.
            listeners = new ArrayList<>(ProgressRegistry.SingletonHolder.INSTANCE.listeners);
        }
        if (info != null && info.isConnected()) {
            int networkType = info.getType();
            for (ProgressRegistry.ProgressListener listener : listeners) {
                listener.onProgress(networkType);
            }
            NetworkManager.getInstance().notifyNetworkConnected(networkType);
        } else {
            for (ProgressRegistry.ProgressListener listener : listeners) {
                listener.onFinish();
            }
            NetworkManager.getInstance().notifyNetworkDisConnected();
        }
    }
}
