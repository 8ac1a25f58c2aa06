/*
 * Consumer built with a folder name and path. When the emitted value is 0 it calls openNewFolder,
 * and otherwise it does nothing.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderCreatedConsumer implements Consumer {
    public final NewFolderViewModel viewModel;
    public final String name;
    public final String path;

    public NewFolderCreatedConsumer(NewFolderViewModel viewModel, String name, String path) {
        this.viewModel = viewModel;
        this.name = name;
        this.path = path;
    }

    @Override
    public void accept(Object o) throws Exception {
        long id = (long) o;
        if (0 == id) {
            // openNewFolder takes the path first and the name second, the reverse of the
            // constructor order.
            viewModel.openNewFolder(path, name);
        }
    }
}
