/*
 * RxJava consumer that reloads the file list from page 1 when the emitted count is zero.
 */
package app.share.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.share.viewmodel.ShareViewModel;

/**
 * Reloads the first page when the emitted value is 0.
 */
public class ZeroCountReloadConsumer implements Consumer {
    public final ShareViewModel viewModel;

    public ZeroCountReloadConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Requires a Long, so an Integer throws ClassCastException and null throws
        // NullPointerException on unboxing.
        long count = (Long) o;
        if (count == 0) {
            viewModel.loadFiles(false, true, 1);
        }
    }
}
