package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderDismissErrorHandler extends NetworkErrorHandler {
    public NewFolderDismissErrorHandler(NewFolderViewModel model, int confirmedCount, int totalItems) {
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
        // index is the number of requests finished so far, so only the one that finishes the
        // batch closes the dialog; e.g. index 3 of total 3 does, 2 of 3 does not.
        if (index == total) {
            model.dismissLoadingDialog();
        }
    }
}
