package app.share.viewmodel;

import app.function.ResultConsumer;

import com.lorvito.share.viewmodel.ShareViewModel;

/**
 * Delegates to pushPathEntry when the emitted value is 0.
 */
public class ShareWithNamesConsumer implements ResultConsumer {
    public final ShareViewModel viewModel;
    public final String name;
    public final String path;

    public ShareWithNamesConsumer(ShareViewModel viewModel, String name, String path) {
        this.viewModel = viewModel;
        this.name = name;
        this.path = path;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value must be a Long. Zero hands name and path to pushPathEntry, and any other value
        // does nothing.
        if ((long) o == 0) {
            ShareViewModel.pushPathEntry(viewModel, name, path);
        }
    }
}
