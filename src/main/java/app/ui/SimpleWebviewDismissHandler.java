/*
 * Subscriber for a timer: when it receives 0, the single value Observable.timer emits, it calls
 * dismissAll on the activity's SimpleWebViewModel. It ignores other values.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import com.lorvito.library.view.SimpleWebviewActivity;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

public class SimpleWebviewDismissHandler implements Consumer<Long> {

    public final SimpleWebviewActivity activity;

    public SimpleWebviewDismissHandler(SimpleWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (aLong == 0) {
            ((SimpleWebViewModel) activity.viewModel).dismissAll();
        }
    }
}
