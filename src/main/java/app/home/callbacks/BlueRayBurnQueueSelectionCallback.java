/*
 * Deletes the burn queue tasks that the adapter holds in pendingDeleteSessions whenever that
 * observed value changes.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.BlueRayBurnQueueActivity;

public class BlueRayBurnQueueSelectionCallback extends Observable.OnPropertyChangedCallback {

    public final BlueRayBurnQueueActivity activity;

    public BlueRayBurnQueueSelectionCallback(BlueRayBurnQueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // A null value means nothing is pending, so the change is ignored.
        if (activity.burnQueueAdapter.pendingDeleteSessions.get() == null) return;
        String deleteItems = activity.burnQueueAdapter.pendingDeleteSessions.get().toString();
        activity.deleteTasks(activity.burnQueueAdapter.pendingDeleteSessions.get());
    }

}
