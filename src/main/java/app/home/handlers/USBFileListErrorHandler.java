/*
 * Network error handler for USB file list requests. After base handling, it closes the loading
 * dialog. For a Retrofit HttpException, it shows a folder-exists toast on HTTP 405 and a
 * folder-creation-failed toast for any other code.
 */
package app.home.handlers;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.HttpException;

public class USBFileListErrorHandler extends NetworkErrorHandler<Throwable> {

    public final USBFileListViewModel viewModel;

    public USBFileListErrorHandler(USBFileListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        // Errors that are not an HttpException only close the dialog and show no toast.
        if (throwable instanceof HttpException) {
            if (HttpsURLConnection.HTTP_BAD_METHOD == ((HttpException) throwable).code()) {
                viewModel.showToast(R.string.file_dirs_exists);
            } else {
                viewModel.showToast(R.string.file_new_dirs_failed);
            }
        }
    }
}
