/*
 * Property-change callback that acts only while secondOptionChecked is true. It calls onPauseAt on
 * the owner with the value of secondOptionState, then clears the flag so the request is handled
 * once.
 */
package app.fileshare.callbacks;

import android.databinding.Observable;


public class FolderSelectCallback extends Observable.OnPropertyChangedCallback {

    public final FileDownloadFragment owner;

    public FolderSelectCallback(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.secondOptionChecked.get()) {
            owner.onPauseAt(owner.viewModel.secondOptionState.get());
            owner.viewModel.secondOptionChecked.set(false);
        }
    }
}
