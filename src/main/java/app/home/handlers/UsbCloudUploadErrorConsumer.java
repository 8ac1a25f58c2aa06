/*
 * Handles one failed USB-to-cloud upload in a batch. After the base network error handling, it
 * records an upload task for the failed resource with an error end cause. When its index equals
 * lastIndex, it also closes the loading dialog and clears the selection.
 */
package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadType;

import app.cloud.request.NetworkErrorHandler;

public class UsbCloudUploadErrorConsumer extends NetworkErrorHandler<Throwable> {

    public final USBFileListViewModel viewModel;
    public final FilesResource resource;
    public final int index;
    public final int lastIndex;

    public UsbCloudUploadErrorConsumer(USBFileListViewModel viewModel, FilesResource resource, int index, int lastIndex) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The task entry is written for every failure, before the lastIndex check, so each failed
        // file gets its own record whatever its position in the batch.
        UpDownloadManager.getInstance().insertUploadTaskToUSB(resource.getHref(),
                resource.getFileId(), resource.getFileName(), resource.getFileSize(), EndCause.ERROR,
                UploadType.USB_2_CLOUD);
        // index is the number of items answered so far, so cleanup runs when this failure is the
        // last to answer.
        if (index == lastIndex) {
            viewModel.dismissLoadingDialog();
            USBFileListViewModel.selectAllIn(viewModel, false);
        }
    }
}
