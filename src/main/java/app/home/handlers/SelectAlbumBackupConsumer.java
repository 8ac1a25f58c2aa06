/*
 * Handles the loaded list of photo folders for the album selection screen. It dismisses loading
 * views, appends the folders to items and refreshes the adapter. Then it lets the view model
 * decide whether to show its empty state.
 */
package app.home.handlers;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class SelectAlbumBackupConsumer implements Consumer {

    public final SelectAlbumBackupViewModel viewModel;

    public SelectAlbumBackupConsumer(SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<PVFolderBean> pvFolderBeans = (List<PVFolderBean>) o;
        viewModel.dismissAll();
        viewModel.items.addAll(pvFolderBeans);
        // This must follow addAll so the adapter redraws from the updated items.
        viewModel.adapter.notifyDataSetChanged();
        viewModel.showEmptyIfNeed();
    }
}
