/*
 * Supplies one device location per request. getLocation first returns the most accurate last-known
 * fix from the enabled providers straight away. If there is none and permission is granted, it
 * queues the caller and starts GPS updates. mLocationListener gives the first update to every
 * queued caller and stops updates. It switches to the network provider when GPS is disabled and
 * reports null when the network provider is disabled too. The queue lives in
 * mNativeLocationListener, shared by getLocation and the listener, and is cleared on each delivery
 * so a caller hears once per request.
 */
package com.lorvito.library.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.lorvito.utils.LogUtils;

import java.util.List;

public class NativeLocationManager {

    private static final String TAG = NativeLocationManager.class.getSimpleName();

    LocationManager mLocationManager;
    private String mCurrentProvider;
    private NativeLocationListener mNativeLocationListener;

    public static NativeLocationManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    private static class SingletonHolder {
        private static final NativeLocationManager ourInstance = new NativeLocationManager();
    }

    private NativeLocationManager() {
    }

    public void getLocation(Context context, NativeLocationListener nativeLocationListener) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed. If none are, bestLocation stays null and the GPS
        // request path is taken.
        List<String> providers = mLocationManager.getProviders(true);
        // Without fine or coarse location permission, no fix is read, no request is made and the
        // listener is not called.
        boolean permitted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = permitted ? mLocationManager.getLastKnownLocation(provider) : null;
            if (location == null) {
                continue;
            }
            if (bestLocation == null) {
                bestLocation = location;
                continue;
            }
            // A lower accuracy value is a tighter radius. Example: a network fix of 40 m and a GPS
            // fix of 8 m keep GPS; on equal values the earlier provider's fix stays.
            if (location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        if (bestLocation != null) {
            LogUtils.d(TAG, "getLastKnownLocation():-》Latitude:" + bestLocation.getLatitude() + " Longitude:" + bestLocation.getLongitude());
            // Delivered synchronously on the caller's thread; no updates are requested and the
            // pending queue is untouched.
            nativeLocationListener.onReceiveLocation(bestLocation);
        } else {
            if (permitted) {
                // Requests made while an update is pending are chained. Example: calls A, B, C
                // before a fix nest wrappers, and the fix reaches A, then B, then C.
                final NativeLocationListener pending = mNativeLocationListener;
                final NativeLocationListener added = nativeLocationListener;
                if (pending == null) {
                    mNativeLocationListener = added;
                } else {
                    mNativeLocationListener = new NativeLocationListener() {
                        @Override
                        public void onReceiveLocation(Location location) {
                            pending.onReceiveLocation(location);
                            added.onReceiveLocation(location);
                        }
                    };
                }
                LogUtils.d(TAG, "getLastKnownLocation():-》requestLocationUpdates:LocationManager.GPS_PROVIDER");
                // Updates at most every 3000 ms, with a 0 m distance so any move qualifies.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, mLocationListener);
            }
        }
    }

    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LogUtils.d(TAG, "mLocationListener:onLocationChanged-》Latitude:" + location.getLatitude() + " Longitude:" + location.getLongitude());
            if (mLocationManager != null) {
                // Stopping updates before delivery makes each request one-shot.
                mLocationManager.removeUpdates(mLocationListener);
            }
            // The queue is taken and cleared before the callbacks run. A callback that calls
            // getLocation therefore starts a fresh queue rather than joining the one being
            // delivered.
            NativeLocationListener listener = mNativeLocationListener;
            mNativeLocationListener = null;
            if (listener != null) {
                listener.onReceiveLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.d(TAG, "mLocationListener:onStatusChanged-》provider:" + provider + " status:" + status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtils.d(TAG, "mLocationListener:onProviderEnabled-》provider:" + provider);

        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtils.d(TAG, "mLocationListener:onProviderDisabled-》provider:" + provider);
            // GPS switched off while waiting moves the request to the network provider with the
            // same 3000 ms / 0 m settings, keeping the queued callers.
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, mLocationListener);
                } catch (Exception e) {
                    // If the network request throws, the queued callers get null instead of
                    // waiting indefinitely.
                    e.printStackTrace();
                    mLocationManager.removeUpdates(mLocationListener);
                    NativeLocationListener listener = mNativeLocationListener;
                    mNativeLocationListener = null;
                    if (listener != null) {
                        listener.onReceiveLocation(null);
                    }
                }
            } else if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
                // With the network provider also disabled, no source is left, so the queue is
                // cleared with a null result.
                if (mLocationManager != null) {
                    mLocationManager.removeUpdates(mLocationListener);
                }
                NativeLocationListener listener = mNativeLocationListener;
                mNativeLocationListener = null;
                if (listener != null) {
                    listener.onReceiveLocation(null);
                }
            }

        }
    };

    /**
     * location is null when no provider could supply a fix.
     */
    public interface NativeLocationListener {
        void onReceiveLocation(Location location);
    }
}
