/*
 * Reloads the owning NearestFragment's list through reloadList on every property change it
 * receives, whatever the property id.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

public class RefreshCallback extends Observable.OnPropertyChangedCallback {
    public final NearestFragment owner;

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        NearestFragment.reloadList(owner);
    }

    public RefreshCallback(NearestFragment owner) {
        this.owner = owner;
    }
}
