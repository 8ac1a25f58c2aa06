/*
 * When the view model's secondOptionChecked flag turns true, this retries at the position held in
 * secondOptionValue and then sets the flag back to false.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;

public class UploadFlagChangedCallback extends Observable.OnPropertyChangedCallback {
    public final TransferListUploadFragment owner;

    public UploadFlagChangedCallback(TransferListUploadFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (owner.viewModel.secondOptionChecked.get()) {

            owner.onRetryAt(owner.viewModel.secondOptionValue.get());

            // ObservableBoolean notifies only on a change, so clearing the flag lets a later true
            // set fire another retry.
            owner.viewModel.secondOptionChecked.set(false);
        }
    }
}
