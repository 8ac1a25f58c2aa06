package app.share.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.share.viewmodel.ShareViewModel;

/**
 * Opens the folder (openFolderByPath) when the emitted value is 0.
 */
public class ShareWithNamesConsumer implements Consumer {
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
        // The value must be a Long. Zero hands path and name to openFolderByPath, and any other value
        // does nothing.
        if ((long) o == 0) {
            ShareViewModel.openFolderByPath(viewModel, path, name);
        }
    }
}
