/*
 * Consumer that reloads the directory when the emitted value is 0 and ignores any other value.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

public class FileSelectDirsRefreshConsumer implements Consumer {
    public final FileSelectDirsViewModel viewModel;

    public FileSelectDirsRefreshConsumer(FileSelectDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // (long) o unboxes a Long, so another boxed type throws ClassCastException and null throws
        // NullPointerException.
        long id = (long) o;
        if (0 == id) {
            viewModel.loadDirectory(false, true, 1);
        }
    }
}
