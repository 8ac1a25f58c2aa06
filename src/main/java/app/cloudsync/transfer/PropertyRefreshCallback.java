/*
 * On any change to the observed property, it calls HomeFragment.updateDeviceStatus; the property
 * id is not checked.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

public class PropertyRefreshCallback extends Observable.OnPropertyChangedCallback {
    public final HomeFragment owner;

    public PropertyRefreshCallback(HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        HomeFragment.updateDeviceStatus(owner);
    }
}
