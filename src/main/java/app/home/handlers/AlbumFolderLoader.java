/*
 * Loads the device's photo folders for the album-backup picker and emits them once as a list.
 * Folders whose directory path is in the view model's localSelectPaths are flagged selected and
 * counted into its selectedCount, which is then pushed to observableSelectedCount. When
 * localSelectPaths is null, every folder passes through unflagged.
 */
package app.home.handlers;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import app.files.FileManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AlbumFolderLoader implements ObservableOnSubscribe<List<PVFolderBean>> {
    public final SelectAlbumBackupViewModel viewModel;

    public AlbumFolderLoader(final SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PVFolderBean>> emitter) {
        List<PVFolderBean> mData = new ArrayList<>();
        List<PVFolderBean> mAllFolder = FileManager.getInstance().getPhotoFolders(viewModel.getAppContext(), true);
        mData.clear();
        // mark folders whose paths were already chosen as selected
        if (viewModel.localSelectPaths == null) {
            mData.addAll(mAllFolder);
        } else {
            for (int i = 0; i < mAllFolder.size(); i++) {
                if (viewModel.localSelectPaths.contains(mAllFolder.get(i).getDirPath())) {
                    mAllFolder.get(i).setSelected(true);
                    // selectedCount is only incremented here, never reset, so it builds on
                    // whatever value it held before this run.
                    viewModel.selectedCount++;
                }
                mData.add(mAllFolder.get(i));
            }

        }

        viewModel.observableSelectedCount.set(viewModel.selectedCount);
        emitter.onNext(mData);
        emitter.onComplete();
    }
}
