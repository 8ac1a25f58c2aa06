/*
 * Records a failed upload of one file to USB. After base network error handling, it inserts an
 * upload task for the file into the transfer manager with an end cause chosen from the error. It
 * refreshes the transfer list only when this file's index equals compareIndex.
 */
package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadType;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

/**
 * USB file upload error consumer.
 */
public class UsbUploadErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final USBFileListViewModel viewModel;
    private final FilesResource fileResource;
    private final int index;
    private final int compareIndex;

    public UsbUploadErrorConsumer(USBFileListViewModel viewModel, FilesResource fileResource,
                                  int index, int compareIndex) {
        this.viewModel = viewModel;
        this.fileResource = fileResource;
        this.index = index;
        this.compareIndex = compareIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        boolean isStorageFull = false;
        // Only an HTTP 507 (Insufficient Storage) response maps to PRE_ALLOCATE_FAILED; every
        // other error, including non-HTTP failures, records EndCause.ERROR.
        if (throwable instanceof HttpException) {
            if (507 == ((HttpException) throwable).code()) {
                isStorageFull = true;
            }
        }
        UpDownloadManager upDownloadManager = UpDownloadManager.getInstance();
        // The task uses the file's href, id, name and size and is typed MOBILE_OR_CLOUD_2_USB.
        upDownloadManager.insertUploadTaskToUSB(fileResource.getHref(), fileResource.getFileId(),
                fileResource.getFileName(), fileResource.getFileSize(),
                isStorageFull ? EndCause.PRE_ALLOCATE_FAILED : EndCause.ERROR,
                UploadType.MOBILE_OR_CLOUD_2_USB);

        // With index 4 and compareIndex 4 the list refreshes; with 2 and 4 the failure is only
        // inserted, with no refresh.
        if (index == compareIndex) {
            USBFileListViewModel.refreshTransferList(viewModel);
        }
    }
}
