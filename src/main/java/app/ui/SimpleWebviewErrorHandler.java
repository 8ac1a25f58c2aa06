package app.ui;

import app.function.ResultConsumer;

import com.lorvito.library.R;
import com.lorvito.library.view.SimpleWebviewActivity;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

/**
 * Shows the retry state, with the srl_footer_failed text, for any error raised while loading the
 * content.
 */
public class SimpleWebviewErrorHandler implements ResultConsumer<Throwable> {

    public final SimpleWebviewActivity activity;

    public SimpleWebviewErrorHandler(SimpleWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ((SimpleWebViewModel) activity.viewModel).showRetry(R.string.srl_footer_failed);
    }
}
