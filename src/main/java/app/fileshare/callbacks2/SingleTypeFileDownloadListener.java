/*
 * Mirrors a download task into the single-type file loading view model. Every callback ignores
 * tasks whose file id differs from the view model's fileName; for the matching task, start and
 * progress events update the size text and percentage, and the end event opens the downloaded file
 * or shows a failure toast.
 */
package app.fileshare.callbacks2;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

import java.io.File;

public class SingleTypeFileDownloadListener implements OnDownloadListener {
    public final SingleTypeFileLoadingViewModel viewModel;

    public SingleTypeFileDownloadListener(SingleTypeFileLoadingViewModel singleTypeFileLoadingViewModel) {
        viewModel = singleTypeFileLoadingViewModel;
    }

    @Override
    public void onStartDownload(DownloadTask task) {
        if (task.getFileId().equals(viewModel.fileName.get())) {
            // The task id is kept on the view model so other code can refer to this download.
            viewModel.downloadId = task.getId();
            // Starts from any offset already stored in the task info, capped at the task's file
            // size so the text never shows more than the total; missing info counts as 0.
            long totalOffset = task.getInfo() == null ? 0 : task.getInfo().getTotalOffset();
            if (totalOffset > task.getFileSize()) {
                totalOffset = task.getFileSize();
            }
            viewModel.progressText.set(CommonUtils.formatFileSize(totalOffset)
                    + "/" + CommonUtils.formatFileSize(task.getFileSize()));
            // Percentage is taken against the info's file size and is 0 when info is missing or
            // that size is 0; for example 25 MB of 100 MB gives 25.
            viewModel.progress.set((int) (task.getInfo() == null || task.getInfo().getFileSize() == 0 ? 0
                    : totalOffset * 100 / (task.getInfo().getFileSize())));
        }
    }

    @Override
    public void onProgressDownload(DownloadTask task, long increaseBytes, String byRateString) {
        if (task.getFileId().equals(viewModel.fileName.get())) {
            // increaseBytes is used as the downloaded amount for both the text and the percentage,
            // so 512 of 2048 bytes gives 25.
            viewModel.progressText.set(CommonUtils.formatFileSize(increaseBytes)
                    + "/" + CommonUtils.formatFileSize(task.getFileSize()));
            viewModel.progress.set((int) (task.getInfo().getFileSize() == 0 ? 0
                    : increaseBytes * 100 / (task.getInfo().getFileSize())));
        }
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        if (task.getFileId().equals(viewModel.fileName.get())) {
            // Only COMPLETED and ERROR are acted on; any other end cause leaves the screen
            // unchanged.
            if (EndCause.COMPLETED == cause) {
                String folder = Util.getFloder(viewModel.getAppContext());
                // The path is the download folder string joined directly to the task's file name,
                // with no separator added here; a missing file counts as a failed download.
                File file = new File(folder + task.getFilename());
                if (file.exists()) {
                    viewModel.openFile(file);
                    viewModel.finished.set(true);
                } else {
                    viewModel.showToast(R.string.file_download_failed);
                }
            } else if (EndCause.ERROR == cause) {
                viewModel.showToast(R.string.file_download_error);
            }
        }
    }
}
