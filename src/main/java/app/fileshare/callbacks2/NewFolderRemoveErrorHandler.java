package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderRemoveErrorHandler extends NetworkErrorHandler {
    public NewFolderRemoveErrorHandler(NewFolderViewModel model, int confirmedCount, int totalItems) {
        this.model = model;
        this.index = confirmedCount;
        this.total = totalItems;
    }

    public final NewFolderViewModel model;
    public final int index;
    public final int total;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Only the request that finishes a batch (index, the finished count, equal to total)
        // shows the failure toast and closes the dialog; 4 of 5 stays silent.
        if (index == total) {
            model.showToast(R.string.file_remove_failed);
            model.dismissLoadingDialog();
        }
    }
}
