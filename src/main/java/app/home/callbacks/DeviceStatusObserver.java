/*
 * Forwards every property change it observes to DeviceStatusActivity.updateStatus for the stored
 * activity.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.DeviceStatusActivity;

public class DeviceStatusObserver extends Observable.OnPropertyChangedCallback {
    public final DeviceStatusActivity activity;

    public DeviceStatusObserver(DeviceStatusActivity activity) {
        this.activity = activity;
    }

    /**
     * The sender and the property id are ignored, so any change on the observed object triggers a
     * full status update.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        DeviceStatusActivity.updateStatus(activity);
    }
}
