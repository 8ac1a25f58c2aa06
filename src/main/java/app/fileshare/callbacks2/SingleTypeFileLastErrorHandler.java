package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileLastErrorHandler extends NetworkErrorHandler {
    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileLastErrorHandler(SingleTypeFileViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // index is the number of requests finished so far. The loading dialog closes only when it
        // equals total, so failures that do not finish the batch leave it showing.
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }
}
