/*
 * Error consumer for one failed upload to USB within a batch. After the base network handling, it
 * records the item as a USB upload task with an end cause. It refreshes the transfer list only
 * when its index equals lastIndex.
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
 * @Desc 上传文件到USB失败
 */

public class USBUploadErrorHandler extends NetworkErrorHandler<Throwable> {

    public final USBFileListViewModel viewModel;
    public final FilesResource resource;
    public final int index;
    public final int lastIndex;

    public USBUploadErrorHandler(USBFileListViewModel viewModel, FilesResource resource, int index,
                                 int lastIndex) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // HTTP 507 maps to PRE_ALLOCATE_FAILED, and every other throwable, HTTP or not, maps to
        // ERROR; for example, a 500 response is recorded as ERROR.
        boolean isPreAllocate507 = (throwable instanceof HttpException) && ((HttpException) throwable).code() == 507;
        UpDownloadManager.getInstance().insertUploadTaskToUSB(resource.getHref(), resource.getFileId(),
                resource.getFileName(), resource.getFileSize(), isPreAllocate507 ? EndCause.PRE_ALLOCATE_FAILED :
                        EndCause.ERROR, UploadType.MOBILE_OR_CLOUD_2_USB);

        // index is the number of items answered so far, so only a failure that answers last
        // refreshes; when the last to answer succeeds, its result callback refreshes instead.
        if (index == lastIndex) {
            //刷新上传列表
            USBFileListViewModel.refreshTransferList(viewModel);
        }
    }
}
