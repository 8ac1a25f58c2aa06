/*
 * Error callback for creating a folder: after NetworkErrorHandler processes the throwable, the
 * loading dialog is closed and an HTTP error picks the toast.
 */
package main.callback;

import com.lorvito.main.R;
import com.lorvito.main.viewmodel.MainViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

public class DirCreateErrorConsumer
  extends NetworkErrorHandler<Throwable>
{
  public final MainViewModel viewModel;
  
  public DirCreateErrorConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Throwable throwable)
    throws Exception
  {
    super.accept(throwable);
    this.viewModel.dismissLoadingDialog();
    if ((throwable instanceof HttpException)) {
      // Status 405 shows the folder-exists message and any other status shows the create-failed
      // message; non-HTTP errors show no toast.
      if (405 == ((HttpException)throwable).code()) {
        this.viewModel.showToast(R.string.main_file_dirs_exists);
      } else {
        this.viewModel.showToast(R.string.main_file_new_dirs_failed);
      }
    }
  }
}
