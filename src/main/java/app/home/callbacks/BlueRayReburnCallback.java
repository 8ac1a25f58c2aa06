/*
 * When the adapter's pendingSessionId changes to a non-null value, asks the server to burn that
 * session again. A loading dialog shows while the request runs, and the queue is refreshed with
 * the response.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayBurnQueueActivity;

public class BlueRayReburnCallback extends Observable.OnPropertyChangedCallback {

    public final BlueRayBurnQueueActivity activity;

    public BlueRayReburnCallback(BlueRayBurnQueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (activity.burnQueueAdapter.pendingSessionId.get() == null) return;
        String path = activity.burnQueueAdapter.pendingSessionId.get();
        boolean reburn = true;
        String selectedPath = activity.burnQueueAdapter.pendingSessionId.get();
        BlueRayBurnQueueActivity.viewModelForTitle(activity).showLoadingDialog(R.string.dialog_tips_setting_reburn);
        // The request is composed with the view model's bindUntilEventDestroy transformer.
        // Failures go to BlueRayBurnErrorHandler instead of the refresh.
        activity.apiService.reburn(selectedPath, reburn)
                .compose(activity.viewModel.bindUntilEventDestroy())
                .subscribe(response ->
                        activity.refreshAfterDelete(response), new BlueRayBurnErrorHandler(activity));
    }

}
