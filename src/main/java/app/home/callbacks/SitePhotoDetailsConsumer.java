package app.home.callbacks;

import app.function.g_2;

import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.library.BaseApplication;

/**
 * Receives loaded file details and shows them in a dialog; the request supplies the URL the dialog
 * is given.
 */
public class SitePhotoDetailsConsumer implements g_2<FileDetailsDialogModel> {

    public final SitePhotoClassifyDetailsActivity activity;
    public final ReClassifiedPersonRequest request;

    public SitePhotoDetailsConsumer(SitePhotoClassifyDetailsActivity activity, ReClassifiedPersonRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(FileDetailsDialogModel consumerData) throws Exception {
        // Loading is dismissed first, whatever details arrived.
        activity.dismissLoading();
        // The dialog is attached to whatever activity is on top, which need not be this one.
        final FileDetailsDialog dialog = new FileDetailsDialog(
                BaseApplication.activityManager.getTopActivity(),
                consumerData,
                activity.getString(R.string.home_photo_details_title),
                request.getUrl());
        // Once the dialog opens a file, the photo list is reloaded.
        dialog.openFileListener = () -> activity.photoAdapter.refreshData();
        dialog.show();
    }
}
