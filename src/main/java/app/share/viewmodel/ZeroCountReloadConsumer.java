package app.share.viewmodel;

import app.function.ResultConsumer;

import com.lorvito.share.viewmodel.ShareViewModel;

/**
 * Reloads the first page when the emitted value is 0.
 */
public class ZeroCountReloadConsumer implements ResultConsumer {
    public final ShareViewModel viewModel;

    public ZeroCountReloadConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        long count = (Long) o;
        // Unboxing here throws if the emitted value is null or not a Long. A nonzero count leaves
        // the list untouched.
        if (count == 0) {
            viewModel.loadPage(false, true, 1);
        }
    }
}
