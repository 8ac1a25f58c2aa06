/*
 * Handles a failed timezone fetch. The base HttpExceptionHandler processes the error first, then
 * the loading dialog shown before the request is closed.
 */
package user.mine;

import com.lorvito.user.viewmodel.MineViewModel;

import app.cloud.request.HttpExceptionHandler;

public class TimezoneListErrorConsumer extends HttpExceptionHandler {
    public final MineFragment fragment;

    public TimezoneListErrorConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        ((MineViewModel) fragment.viewModel).dismissLoadingDialog();
    }
}
