/*
 * Once a photo's details have loaded on the site classification screen, closes the loading dialog
 * and shows a file details dialog for that photo.
 */
package app.home.callbacks;

import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.library.BaseApplication;

import io.reactivex.functions.Consumer;

public class SitePhotoDetailsConsumer implements Consumer<FileDetailsDialogModel> {

    public final SitePhotoClassifyDetailsActivity activity;
    public final ReClassifiedPersonRequest request;

    public SitePhotoDetailsConsumer(SitePhotoClassifyDetailsActivity activity, ReClassifiedPersonRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(FileDetailsDialogModel consumerData) throws Exception {
        activity.dismissLoadingDialogDirectly();
        // The dialog is built on the application's top activity, not on this screen. It takes the
        // photo URL from the request passed in at construction.
        final FileDetailsDialog dialog = new FileDetailsDialog(
                BaseApplication.instance.getTopActivity(),
                consumerData,
                activity.getString(R.string.home_photo_details_title),
                request.getUrl());
        // Opening the file shows the selected photo in the viewer.
        dialog.openFileListener = () -> activity.photoAdapter.openPhotoShow();
        dialog.show();
    }
}
