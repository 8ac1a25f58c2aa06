/*
 * Counts photos for the album backup screen when subscribed. It first stores the upload queue's
 * pending count on the shared view model, then adds up the photo children of each folder that
 * FileManager returns. It emits that sum once and completes. The work runs on whichever scheduler
 * the subscription uses.
 */
package app.home.handlers;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.updownload.UpDownloadManager;

import app.files.FileManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AlbumBackupCountSubscriber implements ObservableOnSubscribe<Integer> {

    public final AlbumBackupViewModel viewModel;

    public AlbumBackupCountSubscriber(AlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> observableEmitter) {
        // Set before onNext, so pendingUploadCount is already updated when observers get the
        // count.
        viewModel.pendingUploadCount = UpDownloadManager.getInstance().getQueueHasUploadNums();

        int selectedCount = 0;
        List<PVFolderBean> folders = FileManager.getInstance().getPhotoFolders(viewModel.getAppContext(), false);
        // The isEmpty check only skips the loop, so an empty folder list still emits 0.
        if (!folders.isEmpty()) {
            for (PVFolderBean item : folders) {
                // For example, two folders holding 3 and 5 photos give an emitted total of 8.
                selectedCount += FileManager.getInstance().getPhotoChildren(item.getDirPath()).size();
            }
        }
        observableEmitter.onNext(selectedCount);
        observableEmitter.onComplete();
    }
}
