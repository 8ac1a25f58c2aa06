/*
 * Runs Android NSD discovery for one service type and resolves each matching service it finds,
 * passing the result to the ResolveListener given at construction. startProbe stops any running
 * discovery, creates a fresh DiscoveryListener and starts discovery with it. stopProbe stops
 * discovery and forgets that listener. Each found service of the right type is resolved through
 * its own wrapper ResolveListener, which passes both outcomes on to the caller's listener.
 */
package com.lorvito.home.manager;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.lorvito.utils.LogUtils;

public class NsdBonjour {
    private static final String TAG = "NsdBonjour";
    public static final String CAFARI_BONJOUR_TYPE = "_amethystumcloud._tcp.";

    Context mContext;
    NsdManager.DiscoveryListener mDiscoveryListener;
    NsdManager.ResolveListener mResolveListener;

    NsdManager mNsdManager;

    /**
     * Ctor.
     *
     * @param context         context
     * @param resolveListener listener
     */
    public NsdBonjour(Context context, NsdManager.ResolveListener resolveListener) {
        mContext = context;
        mResolveListener = resolveListener;

        mNsdManager = ((NsdManager) context.getSystemService(Context.NSD_SERVICE));
    }

    /**
     * 开始搜索NSD设备
     */
    public void startProbe() {
        LogUtils.i(TAG, "startProbe()");

        // NsdManager rejects a listener that is already registered, so any earlier discovery is
        // stopped and a new listener object is made before starting.
        stopProbe();
        initializeNsdDiscoveryListener();
        mNsdManager.discoverServices(CAFARI_BONJOUR_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
    }

    /**
     * 停止搜索
     */
    public void stopProbe() {
        LogUtils.i(TAG, "stopProbe()");

        // mDiscoveryListener is null when no discovery runs or when starting failed, so
        // stopServiceDiscovery is called only for a live registration.
        if (mDiscoveryListener != null) {
            mNsdManager.stopServiceDiscovery(mDiscoveryListener);
            mDiscoveryListener = null;
        }
    }

    /**
     * destroy
     */
    public static void destroy() {

    }

    private void initializeNsdDiscoveryListener() {
        mDiscoveryListener = new DiscoveryListener(CAFARI_BONJOUR_TYPE);
    }

    private class DiscoveryListener implements NsdManager.DiscoveryListener {

        private String mServiceType;

        DiscoveryListener(String serviceType) {
            this.mServiceType = serviceType;
        }

        @Override
        public void onDiscoveryStarted(String regType) {
            Log.d(TAG, "Service discovery started");
        }

        @Override
        public void onServiceFound(NsdServiceInfo service) {
            Log.d(TAG, "Service discovery success" + service);
            // Services of other types are only logged; a matching one is resolved with a new
            // wrapper each time, since NsdManager rejects a resolve listener still in use.
            if (service.getServiceType().equals(this.mServiceType)) {
                Log.d(TAG, "found Service Type: " + service.getServiceType());

                // Resolve service
                mNsdManager.resolveService(service, new ResolveListener(mResolveListener));
            }
        }

        @Override
        public void onServiceLost(NsdServiceInfo service) {
            LogUtils.e(TAG, "service lost" + service);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            LogUtils.i(TAG, "Discovery stopped: " + serviceType);
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            LogUtils.e(TAG, "Discovery failed: Error code:" + errorCode);
            // Clears the field only while this listener is still current, so a late failure from
            // an older listener does not drop a newer one.
            if (mDiscoveryListener == this) {
                mDiscoveryListener = null;
            }
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            LogUtils.e(TAG, "Discovery failed: Error code:" + errorCode);
        }
    }

    private class ResolveListener implements android.net.nsd.NsdManager.ResolveListener {

        /**
         * May be null; both callbacks then do nothing.
         */
        android.net.nsd.NsdManager.ResolveListener mResolveListenerProxy;

        ResolveListener(android.net.nsd.NsdManager.ResolveListener resolveListener) {
            this.mResolveListenerProxy = resolveListener;
        }

        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
            if (mResolveListenerProxy != null) {
                this.mResolveListenerProxy.onResolveFailed(serviceInfo, errorCode);
            }
        }

        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            if (mResolveListenerProxy != null) {
                this.mResolveListenerProxy.onServiceResolved(serviceInfo);
            }
        }
    }
}
