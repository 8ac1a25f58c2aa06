/*
 * Error consumer for a settings request on the mine screen. The network base handler runs first,
 * then the loading dialog closes and a set-failed toast appears.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;

import app.cloud.request.NetworkErrorHandler;

public class MineSetFailedHandler extends NetworkErrorHandler<Throwable> {
    public final MineViewModel viewModel;

    public MineSetFailedHandler(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.set_failed);
    }
}
