/*
 * RxJava consumer that reloads the file list from page 1 when the emitted count is zero.
 */
package app.share.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.share.viewmodel.ShareViewModel;

/**
 * Reloads the first page when the emitted value is 0.
 */
public class ZeroCountRefreshConsumer implements Consumer {
    public final ShareViewModel viewModel;

    public ZeroCountRefreshConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast unboxes a Long, so an Integer throws ClassCastException and null throws
        // NullPointerException.
        if ((long) o == 0) {
            // 刷新列表
            viewModel.loadFiles(false, true, 1);
        }
    }
}
