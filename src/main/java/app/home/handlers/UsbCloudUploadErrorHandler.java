package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadType;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler for one file of a USB-to-cloud upload batch. index is this file's position and
 * lastIndex is the final position.
 */
public class UsbCloudUploadErrorHandler extends NetworkErrorHandler<Throwable> {

    public final USBFileListViewModel viewModel;
    public final FilesResource resource;
    public final int index;
    public final int lastIndex;

    public UsbCloudUploadErrorHandler(USBFileListViewModel viewModel, FilesResource resource, int index, int lastIndex) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Each failed file is recorded as an upload task that ended with EndCause.ERROR,
        // regardless of its index.
        UpDownloadManager.getInstance().insertUploadTaskToUSB(resource.getHref(),
                resource.getFileId(), resource.getFileName(), resource.getFileSize(), EndCause.ERROR, UploadType.USB_2_CLOUD);
        // index is the number of items answered so far, so only the last to answer closes the
        // dialog and clears the selection, whatever order the callbacks arrive in.
        if (index == lastIndex) {
            viewModel.dismissLoadingDialog();
            USBFileListViewModel.selectAllIn(viewModel, false);
        }
    }
}
