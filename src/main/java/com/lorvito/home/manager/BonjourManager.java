/*
 * Runs a timed search for devices that advertise one DNS-SD service type, using either Android's
 * NsdManager (startSearchNsd) or JmDNS (startSearch). Each resolved device goes to a
 * BonjourLinstener as an IP and a combined MAC string. Each start posts a timeout on the
 * main-thread handler; the timeout calls stopSearch and then onSearchFinish. stopSearch cancels
 * every pending timeout, stops whichever backend is running and drops it, so the next start builds
 * a fresh one. Callers share the one instance returned by getInstance.
 */
package com.lorvito.home.manager;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvito.utils.LogUtils;

import java.net.Inet4Address;
import java.util.Enumeration;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;

public class BonjourManager {

    private static final String TAG = "BonjourManager";

    /**
     * Bound to the main looper, so every timeout runnable, and with it stopSearch and
     * onSearchFinish, runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static BonjourManager getInstance() {
        return BonjourManager.SingletonHolder.instance;
    }

    /**
     * 搜索周边设备
     */
    NsdBonjour nsdBonjour;
    JmDnsBonjour jmDnsBonjour;

    public void startSearchNsd(Context mContext, BonjourLinstener bonjourLinstener, long time) {

        // Each call adds its own timeout; whichever fires first calls stopSearch, and that removes
        // all the others too.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSearch();
                bonjourLinstener.onSearchFinish();
            }
        }, time);
        if (nsdBonjour == null) {
            LogUtils.i(TAG, "nsdBonjour != null");
            // Built once per search and reused by later calls until stopSearch; startProbe below
            // restarts its discovery on every call.
            nsdBonjour = new NsdBonjour(mContext, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                    if (serviceInfo.getHost() == null) {
                        return;
                    }
                    LogUtils.i(TAG, "onResolveFailed" + serviceInfo.toString() + "    " + errorCode);
                }

                @Override
                public void onServiceResolved(NsdServiceInfo serviceInfo) {
                    LogUtils.i(TAG, serviceInfo + "");
                    if (serviceInfo.getHost() == null) {
                        return;
                    }
                    String ip = serviceInfo.getHost().toString().substring(1, serviceInfo.getHost().toString().length());
                    String serviceText = serviceInfo.toString();
                    String mac_plain = "";
                    if (serviceText.contains("mac_plain")){
                        // Takes the text between the last "plain=" (its six characters skipped)
                        // and the last "$" in the service's string form.
                        mac_plain = serviceText.substring(serviceText.lastIndexOf("plain=")+6,serviceText.lastIndexOf("$"));
                    }
                    if (serviceInfo.getHost() == null) {
                        return;
                    }
                    // mac is whatever follows the last "=" in the same string; it is reported even
                    // when no mac_plain was found, giving a value such as "X_" with an empty
                    // second half.
                    String mac = serviceText.substring(serviceText.lastIndexOf("=") + 1);
                    bonjourLinstener.onSearchSuccess(ip, mac + "_" + mac_plain);

                }
            });
        }

        nsdBonjour.startProbe();
    }

    public void startSearch(Context mContext, BonjourLinstener bonjourLinstener, long time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSearch();
                bonjourLinstener.onSearchFinish();
            }
        }, time);
        // Unlike the NSD path, probing starts only when no JmDnsBonjour exists; a second call
        // before stopSearch only adds another timeout.
        if (jmDnsBonjour == null) {
            jmDnsBonjour = new JmDnsBonjour(mContext, new ServiceListener() {
                @Override
                public void serviceAdded(ServiceEvent serviceEvent) {
                }

                @Override
                public void serviceRemoved(ServiceEvent serviceEvent) {
                }

                @Override
                public void serviceResolved(ServiceEvent serviceEvent) {
                    LogUtils.i("BonjourManager  jmDnsBonjour   ", "bbbbserviceResolved   " + serviceEvent.getInfo());
                    Inet4Address[] inet4Addresses = serviceEvent.getInfo().getInet4Addresses();
                    String ip = inet4Addresses.length > 0 ? inet4Addresses[0].getHostAddress() : "";
                    Enumeration<String> propertyNames = serviceEvent.getInfo().getPropertyNames();
                    String mac = "";
                    String mac_plain = "";
                    while (propertyNames.hasMoreElements()) {
                        String key = propertyNames.nextElement();
                        // Property bytes are decoded with the platform default charset.
                        String value = new String(serviceEvent.getInfo().getPropertyBytes(key));
                        if (key.equals("mac_plain")) {
                            mac_plain = value;
                        } else if (key.equals("mac")) {
                            mac = value;
                        }
                    }

                    // Devices resolved without an IPv4 address are not reported.
                    if (!TextUtils.isEmpty(ip)) {
                        bonjourLinstener.onSearchSuccess(ip, mac + "_" + mac_plain);
                    }

                }
            });

            // A failed probe is only printed; jmDnsBonjour stays set, so later startSearch calls
            // skip probing until stopSearch clears it.
            try {
                jmDnsBonjour.startProbe();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopSearch() {
        // A null token removes every pending callback on this handler, which means all outstanding
        // timeouts from either start method.
        handler.removeCallbacksAndMessages(null);
        if (nsdBonjour != null) {
            LogUtils.i(TAG, "stopSearch ");
            nsdBonjour.stopProbe();
            nsdBonjour = null;
        }
        if (jmDnsBonjour != null) {
            jmDnsBonjour.stopProbe();
            jmDnsBonjour = null;
        }

    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class loading makes
     * that creation happen once.
     */
    private static class SingletonHolder {
        private static final BonjourManager instance = new BonjourManager();
    }

    public interface BonjourLinstener {
        void onSearchFinish();

        /**
         * mac arrives as the mac value, an underscore, then the mac_plain value.
         */
        void onSearchSuccess(String ip, String mac);
    }
}
