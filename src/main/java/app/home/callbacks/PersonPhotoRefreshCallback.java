/*
 * Starts a download of the person classification screen's selection when the view model's
 * allSelected flag becomes true, then resets the flag to false.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;

public class PersonPhotoRefreshCallback extends Observable.OnPropertyChangedCallback {

    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoRefreshCallback(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        PersonPhotoClassifyDetailsViewModel viewModel = PersonPhotoClassifyDetailsActivity.viewModelOfShare(activity);
        // If the reset fires this callback again, the false value makes that call do nothing, so
        // the download is not repeated.
        if (viewModel.allSelected.get()) {
            activity.downloadFile();
            viewModel.allSelected.set(false);
        }

    }
}
