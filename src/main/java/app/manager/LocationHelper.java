/*
 * Gets a single location fix and hands it to a callback. The listener stops updates after the
 * first location and delivers it. If GPS is disabled, it switches to network updates. If the
 * network provider is disabled, it stops and delivers null. Callers must set locationManager and
 * callback on the shared instance and start the updates themselves.
 */
package app.manager;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.lorvito.main.view.MainActivity;

public class LocationHelper {
    /**
     * Must be a MainActivity.LocationResultHandler; delivery casts to that type, since this marker
     * interface declares no methods.
     */
    public LocationCallback callback = null;
    public LocationManager locationManager = null;

    public static class SingletonHolder {
        public static final LocationHelper INSTANCE = new LocationHelper();
    }

    /**
     * Acts as a one-shot listener: the first location removes it from the manager before delivery.
     */
    public LocationListener locationListener = new LocationListener() {
        // 位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (locationManager!= null){
                locationManager.removeUpdates(locationListener);
            }

            if (callback != null) {
                ((MainActivity.LocationResultHandler) callback).onLocationResult(location);
            }
        }

        // provider 被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {
            // Falls back to network updates, at most every 3000 ms with no minimum distance; any
            // exception from the request is printed and ignored.
            if(LocationManager.GPS_PROVIDER.equals(provider)) { //关闭GPS就使用网络定位
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, locationListener);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            } else if(LocationManager.NETWORK_PROVIDER.equals(provider)) { //关闭网络就关闭掉监听，并回调空位置
                // Both providers are then unusable, so updates stop and a null location tells the
                // caller no fix will arrive.
                if (locationManager!= null){
                    locationManager.removeUpdates(locationListener);
                }
                if (callback !=null){
                    ((MainActivity.LocationResultHandler) callback).onLocationResult(null);
                }
            }
        }

        // provider 被用户开启后调用
        @Override
        public void onProviderEnabled(String provider) {

        }

        // 状态改变
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    public interface LocationCallback{
    }

    private LocationHelper(){

    }
    /**
     * Lazily created through the holder class, so one instance exists per class loader.
     */
    public static LocationHelper getInstance(){
        return SingletonHolder.INSTANCE;
    }
}
