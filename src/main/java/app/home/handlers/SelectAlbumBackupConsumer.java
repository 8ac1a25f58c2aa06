package app.home.handlers;

import app.function.g_2;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import java.util.List;

/**
 * Appends the loaded folders to the list.
 */
public class SelectAlbumBackupConsumer implements g_2 {

    public final SelectAlbumBackupViewModel viewModel;

    public SelectAlbumBackupConsumer(SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<PVFolderBean> pvFolderBeans = (List<PVFolderBean>) o;
        viewModel.dismissAll();
        // The list is not cleared first, so repeated calls add duplicates.
        viewModel.items.addAll(pvFolderBeans);
        // The adapter is refreshed before the empty check.
        viewModel.adapter.notifyDataSetChanged();
        viewModel.showEmptyIfNeed();
    }
}
