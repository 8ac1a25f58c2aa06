/*
 * When the view model's thirdOptionChecked flag turns true, this selects all items in the fragment
 * and then sets the flag back to false.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;

public class UploadEndChangedCallback extends Observable.OnPropertyChangedCallback {
    public final TransferListUploadFragment owner;

    public UploadEndChangedCallback(TransferListUploadFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (owner.viewModel.thirdOptionChecked.get()) {

            owner.onSelectAll();

            // ObservableBoolean notifies only when its value changes, so clearing the flag lets
            // the next true trigger select-all again.
            owner.viewModel.thirdOptionChecked.set(false);
        }
    }
}
