package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.BlueRayBurnQueueActivity;

/**
 * Deletes the tasks in selectedTasks whenever the property changes.
 */
public class BlueRayBurnQueueSelectionCallback extends Observable.OnPropertyChangedCallback {

    public final BlueRayBurnQueueActivity activity;

    public BlueRayBurnQueueSelectionCallback(BlueRayBurnQueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // A null selection is ignored, so clearing it does not trigger a delete.
        if (activity.queueAdapter.selectedTasks.get() == null) return;
        String deleteItems = activity.queueAdapter.selectedTasks.get().toString();
        activity.deleteTasks(activity.queueAdapter.selectedTasks.get());
    }

}
