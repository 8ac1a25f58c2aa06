/*
 * Error consumer for an Rx stream: any throwable, of any type, makes the activity's
 * SimpleWebViewModel show its retry state with the srl_footer_failed string resource.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import com.lorvito.library.R;
import com.lorvito.library.view.SimpleWebviewActivity;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

public class SimpleWebviewErrorHandler implements Consumer<Throwable> {

    public final SimpleWebviewActivity activity;

    public SimpleWebviewErrorHandler(SimpleWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ((SimpleWebViewModel) activity.viewModel).showRetry(R.string.srl_footer_failed);
    }
}
