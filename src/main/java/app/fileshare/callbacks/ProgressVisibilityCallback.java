/*
 * Property-change callback that copies the adapter's selected count into the fragment and into
 * unwifiChoice. It shows the header only while that count is positive, redraws the list, and
 * reports select mode to an optional action callback.
 */
package app.fileshare.callbacks;


import android.databinding.Observable;
import android.view.View;



public class ProgressVisibilityCallback extends Observable.OnPropertyChangedCallback {

    public final FileDownloadFragment owner;

    public ProgressVisibilityCallback(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        owner.selectedCount = owner.transferAdapter.selectedCount.get();
        owner.viewModel.unwifiChoice.set(owner.selectedCount);
        owner.binding.headerBinding.layout.setVisibility(owner.selectedCount > 0 ? View.VISIBLE : View.GONE);
        owner.transferAdapter.notifyDataSetChanged();
        // actionCallback may be null. With a count of 3 it is told true and the header shows; with
        // a count of 0 it is told false and the header hides.
        if (null != owner.actionCallback) {
            owner.actionCallback.onSelectModeChanged(owner.selectedCount != 0);
        }
    }
}
