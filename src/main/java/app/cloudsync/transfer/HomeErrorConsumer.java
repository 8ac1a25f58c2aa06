package app.cloudsync.transfer;

import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler of the cloud-list request of the home page: after the base handling it closes the
 * loading dialog.
 */
public class HomeErrorConsumer extends NetworkErrorHandler {
    public final HomeFragment owner;

    public HomeErrorConsumer(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        ((HomeViewModel) owner.viewModel).dismissLoadingDialog();
    }
}
