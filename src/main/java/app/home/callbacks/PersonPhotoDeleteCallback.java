/*
 * Deletes the photos selected on the person classification details screen when the view model's
 * oneSelected flag becomes true. It collects the file paths of the adapter's selected requests.
 * Batches over the limit are refused with a toast; otherwise one batch delete request is sent
 * while a deleting dialog shows. Both branches set the flag back to false, so the next true change
 * can trigger again.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import java.util.ArrayList;

public class PersonPhotoDeleteCallback extends Observable.OnPropertyChangedCallback {

    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoDeleteCallback(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (PersonPhotoClassifyDetailsActivity.viewModelOfRename(activity).oneSelected.get()) {
            ArrayList<String> filePaths = new ArrayList<>();
            for (ReClassifiedPersonRequest request : activity.classifyAdapter.selectedRequests) {
                filePaths.add(request.getFilePath());
            }
            // a single delete task takes at most 2000 files
            if (filePaths.size() > 2000) {
                PersonPhotoClassifyDetailsActivity.viewModelOfRename(activity).oneSelected.set(false);
                activity.viewModel.showToast(R.string.file_home_task_exceed_size_limit);
            } else {
                PersonPhotoClassifyDetailsActivity.viewModelOfRename(activity).oneSelected.set(false);
                activity.showLoadingDialogWithTips(activity.getString(com.lorvito.fileshare.R.string.deleting));
                // Success goes to PersonPhotoDeleteSuccessConsumer. The error consumer also
                // receives the same path list that was sent.
                activity.businessApiService.batchDeleteFiles(filePaths)
                        .compose(activity.viewModel.bindUntilEventDestroy())
                        .subscribe(new PersonPhotoDeleteSuccessConsumer(activity),
                                new PersonPhotoDeleteErrorConsumer(activity, filePaths));
            }
        }
    }
}
