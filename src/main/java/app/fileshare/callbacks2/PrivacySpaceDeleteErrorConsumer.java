/*
 * Error callback for one delete request in a numbered batch on the privacy-space and collected
 * list: the base network handler sees every failure, while only the instance with index equal to
 * total closes the loading dialog and shows the delete-failed toast.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public PrivacySpaceDeleteErrorConsumer(PrivacySpaceAndCollectedListViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == total) {
            viewModel.dismissLoadingDialog();
            //删除失败
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
