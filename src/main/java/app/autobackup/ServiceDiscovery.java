/*
 * Finds a device on the local network over mDNS with JmDNS and reports it through
 * DiscoveryCallback. start stops any earlier run, arms a main-thread timeout and registers a
 * ServiceRegistrar. Its listener reports the first IPv4 address and the "mac" and "mac_plain" TXT
 * properties of a resolved service. stop releases the Wi-Fi multicast lock, detaches the listener
 * and closes the shared JmDNS instance one second later on an io thread.
 */
package app.autobackup;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;

import app.utils.AppUtils;

import io.reactivex.schedulers.Schedulers;

import javax.jmdns.ServiceListener;

import io.reactivex.Observable;

public class ServiceDiscovery {
    /**
     * Non-null from start until stop; stop uses it to reach the lock and the listener it must
     * remove.
     */
    public ServiceRegistrar discoverer;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the JmDNS listener thread clears it while the caller and the main handler
     * also read and write it.
     */
    public volatile boolean discovering = false;

    /**
     * The holder class is initialised only on first access, which creates the single instance
     * lazily without locking.
     */
    public static class SingletonHolder {
        public final static ServiceDiscovery instance = new ServiceDiscovery();
    }

    public void stop() {
        if(discoverer != null){
            // 释放组播锁
            WifiManager.MulticastLock multicastLock = discoverer.multicastLock;
            if (multicastLock != null) {
                // The field is cleared after release, so a second stop does not release the lock
                // again.
                multicastLock.release();
                discoverer.multicastLock = null;
            }
            if (ServiceRegistrar.jmdns != null) {
                ServiceRegistrar.jmdns.removeServiceListener("_amethystumcloud._tcp.local.", discoverer.serviceListener);
                // Cleared now, so a start within the delay builds its own instance.
                final JmDNS closing = ServiceRegistrar.jmdns;
                ServiceRegistrar.jmdns = null;
                // Closing runs after one second on an io thread, off the caller's thread.
                Observable.timer(1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(id -> ServiceRegistrar.stopService(closing));
            }
            discoverer = null;
        }
        // Reset even when nothing was running, so stop can always be called.
        discovering = false;
    }

    public void start(Context context, final DiscoveryCallback callback, long timeoutMills) {
        // Restarting tears down the previous registrar and lock first, so at most one session is
        // active.
        if(discovering || discoverer != null){
            stop();
        }
        discovering = true;
        // Drops every pending post on this handler, including the timeout of an earlier start.
        mainHandler.removeCallbacksAndMessages(null);
        // This timeout is removed only when discovery is started again. Otherwise it always stops
        // discovery and calls onTimeout after timeoutMills, even after a device was found.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stop();
                callback.onTimeout();
            }
        }, timeoutMills);
        if (discoverer == null) {
            discoverer = new ServiceRegistrar(context, new ServiceListener() {
                @Override
                public void serviceRemoved(ServiceEvent event) {

                }

                @Override
                public void serviceAdded(ServiceEvent event) {

                }

                @Override
                public void serviceResolved(ServiceEvent event) {
                    AppUtils.newStringBuilder("bbbbserviceResolved   ").append(event.getInfo()).toString();
                    // A service with no IPv4 address gives an empty address and is not reported,
                    // yet it still clears discovering below.
                    String address = event.getInfo().getInet4Addresses().length > 0
                            ? event.getInfo().getInet4Addresses()[0].getHostAddress() : "";
                    String mac = "";
                    String mac_plain = "";
                    Enumeration<String> propertyNames = event.getInfo().getPropertyNames();
                    while (propertyNames.hasMoreElements()) {
                        String name = propertyNames.nextElement();
                        // Property bytes are decoded with the platform default charset.
                        String value = new String(event.getInfo().getPropertyBytes(name));
                        if(name.equals("mac_plain")){
                            mac_plain = value;
                        } else if(name.equals("mac")){
                            mac = value;
                        }
                    }
                    if(!TextUtils.isEmpty(address)){
                        callback.onDeviceFound(address, AppUtils.concat3(mac, "_", mac_plain), mac_plain);
                    }
                    // Only the flag is cleared here; the listener, multicast lock and timeout stay
                    // in place until stop runs.
                    discovering = false;
                }
            });
            try {
                // A failed registration is only printed; the timeout still fires later and calls
                // onTimeout.
                discoverer.register();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onDeviceFound is called directly from the JmDNS listener thread, while onTimeout runs on the
     * main thread.
     */
    public interface DiscoveryCallback {
        void onDeviceFound(String address, String name, String mac);

        void onTimeout();
    }
}
