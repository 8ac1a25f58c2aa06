/*
 * Takes the total upload count from an RxJava stream and recomputes the album backup view model's
 * uploaded, remaining and percent fields from it and the pending count.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;

/**
 * Album backup progress observer.
 */
public class AlbumBackupProgressObserver implements Consumer {
    private final AlbumBackupViewModel viewModel;

    public AlbumBackupProgressObserver(AlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object totalUpload) throws Exception {
        viewModel.totalUploadCount = (Integer) totalUpload;
        viewModel.uploadedCount.set(viewModel.pendingUploadCount);
        // Clamped so a pending count above the total shows 0 rather than a negative number.
        viewModel.remainingCount.set(Math.max(viewModel.totalUploadCount - viewModel.pendingUploadCount, 0));
        // A zero total yields 0 instead of dividing by zero; integer division truncates, e.g. 3
        // pending of 7 gives 300 / 7 = 42.
        viewModel.progressPercent.set(viewModel.totalUploadCount == 0 ? 0 : viewModel.pendingUploadCount * 100 / viewModel.totalUploadCount);
    }
}
