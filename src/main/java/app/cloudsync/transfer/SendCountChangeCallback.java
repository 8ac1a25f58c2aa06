/*
 * Keeps MyShareSendFragment's shareCount equal to its view model's selected count and reports each
 * change to the fragment's listener.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

public class SendCountChangeCallback extends Observable.OnPropertyChangedCallback
{
    public final MyShareSendFragment owner;

    public SendCountChangeCallback(MyShareSendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The count is read from the view model, not from sender or propertyId.
        owner.shareCount = owner.viewModel.selectedCount.get();
        if (owner.shareCount > 0) {
            owner.listener.onSendVisibilityChanged(true, owner.shareCount);
        } else {
            // A count of zero or below reports hidden, along with that count.
            owner.listener.onSendVisibilityChanged(false, owner.shareCount);
        }
    }
}
