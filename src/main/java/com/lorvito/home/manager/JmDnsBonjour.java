/*
 * Wraps JmDNS to listen for one DNS-SD service type on the local network. startProbe takes a Wi-Fi
 * multicast lock and creates the static JmDNS on the Wi-Fi IPv4 address, or failing that on the
 * first non-loopback IPv4 address of any interface. It then registers this instance's
 * ServiceListener for the type. stopProbe releases the lock, unregisters the listener and calls
 * destroy, which retires the shared JmDNS. Because mJmDNS is static, a second instance's
 * startProbe reuses the running JmDNS, and any instance's stopProbe closes it for all of them.
 */
package com.lorvito.home.manager;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.lorvito.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceListener;

public class JmDnsBonjour {
    private static final String TAG = "JmDnsBonjour";

    /**
     * Type string with the "local." domain that JmDNS expects; NsdBonjour uses the same type
     * without it.
     */
    public static final String CAFARI_BONJOUR_TYPE = "_amethystumcloud._tcp.local.";


    private static final String HOSTNAME = "ame";

    /**
     * Static and shared by every instance; destroy() clears it at once and closes it one second later.
     */
    private static JmDNS mJmDNS = null;

    Context mContext;
    ServiceListener mListener;
    WifiManager.MulticastLock multicastLock;


    /**
     * Ctor.
     *
     * @param context  context
     * @param listener Service listener
     */
    public JmDnsBonjour(Context context, ServiceListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Start to probe the bonjour service.
     */
    public void startProbe() throws Exception {
        LogUtils.i(TAG, "startProbe()");

        boolean done = false;

        // Creation is skipped when a JmDNS already exists; then only the listener is added below,
        // and this instance takes no multicast lock.
        if (mJmDNS == null) {

            WifiManager wifi = (WifiManager) mContext
                    .getSystemService(android.content.Context.WIFI_SERVICE);
            multicastLock = wifi.createMulticastLock("multicastLock");
            // Reference counted, so each acquire needs its own release; stopProbe releases once
            // and drops the field.
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();

            if (wifi != null) {
                WifiInfo wifiinfo = wifi.getConnectionInfo();

                if (wifiinfo != null) {
                    int intaddr = wifiinfo.getIpAddress();

                    // Zero means no address is assigned, so creation is left to the interface
                    // fallback below.
                    if (intaddr != 0) {
                        // WifiInfo packs the first octet into the lowest byte: 0x0F02000A becomes
                        // bytes 0x0A, 0x00, 0x02, 0x0F, that is 10.0.2.15.
                        byte[] byteaddr = new byte[]{(byte) (intaddr & 0xff),
                                (byte) (intaddr >> 8 & 0xff),
                                (byte) (intaddr >> 16 & 0xff),
                                (byte) (intaddr >> 24 & 0xff)
                        };

                        InetAddress addr = InetAddress.getByAddress(byteaddr);
                        Log.d(TAG, String.format("found intaddr=%d, addr=%s",
                                intaddr, addr.toString()));

                        mJmDNS = JmDNS.create(addr, HOSTNAME);
                    }
                }
            }
        }

        if (mJmDNS != null) {
            mJmDNS.addServiceListener(CAFARI_BONJOUR_TYPE, mListener);
            done = true;
        }

        // Fall back to a non-loopback IPv4 address of any network interface
        if (!done && mJmDNS == null) {
            try {
                Enumeration<NetworkInterface> en =
                        NetworkInterface.getNetworkInterfaces();
                // The outer loop ends once an instance exists; the break below leaves only the
                // inner address loop.
                while (mJmDNS == null && en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr =
                            intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() &&
                                !inetAddress.isLoopbackAddress() &&
                                inetAddress instanceof Inet4Address) {
                            mJmDNS = JmDNS.create(inetAddress, HOSTNAME);
                            if (mJmDNS != null) {
                                mJmDNS.addServiceListener(CAFARI_BONJOUR_TYPE, mListener);
                                break;
                            }

                        }
                    }
                }
            } catch (SocketException ex) {
                // An interface enumeration error leaves mJmDNS null and the method returns
                // normally, so the caller sees no failure.
                ;
            }

        }

    }


    /**
     * Stop the bonjour probe.
     */
    public void stopProbe() {
        LogUtils.i(TAG, "stopProbe(): zeroConf=" + ((mJmDNS != null) ? "not null" : "null"));
        if (multicastLock != null) {
            multicastLock.release();
            multicastLock = null;
        }
        // The lock is released even when no JmDNS was created, for example when startProbe found
        // no usable address.
        if (mJmDNS == null) return;

        mJmDNS.removeServiceListener(CAFARI_BONJOUR_TYPE, mListener);

        destroy();
    }

    /**
     * Get JmDns object instance.
     *
     * @return JmDns instance or null if not available.
     */
    public static JmDNS getZeroConf() {
        return mJmDNS;
    }


    /**
     * destroy
     */
    public static void destroy() {
        Log.d(TAG, "JmDnsBonjour destroy()");
        // The shared instance is cleared now, so a startProbe made within that second creates a
        // new one; this timer closes only the old instance.
        final JmDNS old = mJmDNS;
        mJmDNS = null;
        // The subscription is not kept, so the pending close cannot be cancelled.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(value -> {
                    if (old != null) {
                        old.close();
                    }
                });
    }
}
