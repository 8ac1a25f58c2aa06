package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;

/**
 * Ignores the received value and only calls dismissAll on the view model.
 */
public class CallLogsDismissConsumer implements g_2 {
    public final CallLogsHistoryDetailChildViewModel viewModel;

    public CallLogsDismissConsumer(final CallLogsHistoryDetailChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissAll();
    }
}
