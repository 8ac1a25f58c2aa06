/*
 * Handles a failed register request. After the base HTTP error handling runs, it closes the
 * loading dialog.
 */
package user.listener;

import com.lorvito.user.view.RegisterActivity;

import app.cloud.request.HttpExceptionHandler;

public class RegisterErrorConsumer extends HttpExceptionHandler<Throwable> {

    public final RegisterActivity activity;

    public RegisterErrorConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        activity.viewModel.dismissLoadingDialog();
    }
}
