/*
 * Error consumer for the help screen that hands each throwable to the inherited HTTP exception
 * handling and makes no view model updates.
 */
package app.user.action;

import com.lorvito.user.viewmodel.HelpViewModel;

import app.cloud.request.HttpExceptionHandler;

public class HelpErrorConsumer extends HttpExceptionHandler {
    public HelpErrorConsumer(HelpViewModel viewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
    }
}
