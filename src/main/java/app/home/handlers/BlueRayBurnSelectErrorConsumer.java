package app.home.handlers;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.cloud.request.NetworkErrorHandler;

public class BlueRayBurnSelectErrorConsumer extends NetworkErrorHandler {
    public final BlueRayBurnSelectViewModel model;
    public final int position;
    public final int total;

    /**
     * position is the number of requests answered so far, counting this one. Only the request where
     * position equals total (the last to answer) closes the dialog and toasts.
     */
    public BlueRayBurnSelectErrorConsumer(BlueRayBurnSelectViewModel model, int position, int total) {
        this.model = model;
        this.position = position;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        if (position == total) {
            model.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);

        // Code 507 gets no save-error toast. Other codes toast only on the last request.
        if (e.getCode() != 507) {
            if (position == total) {
                model.showToast(R.string.file_save_error);
            }
        }
    }
}
