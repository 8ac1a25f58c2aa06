/*
 * Reacts to a numeric result. Only when the value is 0 does it open the folder named by href and
 * fileName: it pushes a new FilesResource for that folder onto the view model's folderStack,
 * clears the refreshing flag and reloads the list. Any other value is ignored.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class FileSecondDirsCreateCallback implements Consumer {

    public final FileSecondDirsViewModel viewModel;
    public final String href;
    public final String fileName;

    public FileSecondDirsCreateCallback(FileSecondDirsViewModel viewModel, String href, String fileName) {
        this.viewModel = viewModel;
        this.href = href;
        this.fileName = fileName;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted item must be a boxed Long. It is unboxed here, so null or any other type
        // throws before any state changes.
        long value = (long) o;
        if (value == 0) {
            FilesResource filesResource = new FilesResource();
            filesResource.setHref(href);
            filesResource.setFileName(fileName);
            viewModel.folderStack.push(filesResource);
            ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);
            viewModel.loadData(false, true, 1);
        }
    }
}
