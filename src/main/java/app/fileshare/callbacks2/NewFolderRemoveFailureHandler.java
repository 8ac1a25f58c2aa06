package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderRemoveFailureHandler extends NetworkErrorHandler {
    public NewFolderRemoveFailureHandler(NewFolderViewModel model, int confirmedCount, int totalItems) {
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
        // The toast and dialog close happen only for the handler whose index (the finished count)
        // equals total, so a batch of 5 reports once, at 5.
        if (index == total) {
            model.showToast(R.string.file_remove_failed);
            model.dismissLoadingDialog();
        }
    }
}
