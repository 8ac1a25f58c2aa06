/*
 * Property-change callback that acts only while thirdOptionChecked is true. It calls onSelectAll
 * on the owner, then clears the flag so each set to true triggers one call.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;


public class RefreshCallback extends Observable.OnPropertyChangedCallback {
    public final FileDownloadFragment owner;

    public RefreshCallback(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.thirdOptionChecked.get()) {
            owner.onSelectAll();
            owner.viewModel.thirdOptionChecked.set(false);
        }
    }
}
