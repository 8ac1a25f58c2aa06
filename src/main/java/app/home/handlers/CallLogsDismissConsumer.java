/*
 * RxJava consumer that ignores the value it receives and calls dismissAll on the call-logs child
 * view model, so any emission of any type triggers it.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;

import io.reactivex.functions.Consumer;

public class CallLogsDismissConsumer implements Consumer {
    public final CallLogsHistoryDetailChildViewModel viewModel;

    public CallLogsDismissConsumer(final CallLogsHistoryDetailChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissAll();
    }
}
