/*
 * Error callback for one request in a numbered batch on the single-type file list: the base
 * network handler sees every failure, and only the instance built with index equal to total closes
 * the loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileErrorConsumer extends NetworkErrorHandler {
    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileErrorConsumer(SingleTypeFileViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object error) throws Exception {
        super.accept((Throwable) error);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }
}
