/*
 * Consumer that, on any emission, passes the files, name and queue info captured at construction
 * to the view model's uploadToQueue with a final false flag. The emitted value is ignored, so the
 * same upload is requested once per emission.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.util.List;

import io.reactivex.functions.Consumer;

public class SelectAlbumUploadConsumer implements Consumer {
    public final SelectAlbumBackupViewModel viewModel;
    public final List files;
    public final String name;
    public final UploadQueueInfo info;

    public SelectAlbumUploadConsumer(final SelectAlbumBackupViewModel viewModel, final List files, final String name, final UploadQueueInfo info) {
        this.viewModel = viewModel;
        this.files = files;
        this.name = name;
        this.info = info;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.uploadToQueue(files, name, info, false);
    }
}
