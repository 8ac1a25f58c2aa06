/*
 * Takes the file details loaded by an Rx stream, dismisses the loading dialog through the
 * activity's view model, and shows a FileDetailsDialog. The dialog carries the photo-details title
 * and the request's URL. It is built on the application's top activity, not on the stored
 * activity, and its open-file action opens the adapter's first selected item.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.library.BaseApplication;

// shows the file details dialog for the loaded details
public class AlbumBackupDetailsDialogConsumer implements Consumer {
    public final AlbumBackupDetailsActivity activity;
    public final ReClassifiedPersonRequest request;

    public AlbumBackupDetailsDialogConsumer(AlbumBackupDetailsActivity activity, ReClassifiedPersonRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(Object it) throws Exception {
        // The stream element is untyped, so anything other than a FileDetailsDialogModel fails
        // this cast with ClassCastException.
        FileDetailsDialogModel model = (FileDetailsDialogModel) it;
        AlbumBackupDetailsActivity.getViewModelForNamed(activity).dismissLoadingDialog();
        FileDetailsDialog dialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(),
            model,
            activity.getString(R.string.home_photo_details_title),
            request.getUrl());
        dialog.openFileListener = () -> activity.photoAdapter.openFirstSelected();
        dialog.show();
    }
}
