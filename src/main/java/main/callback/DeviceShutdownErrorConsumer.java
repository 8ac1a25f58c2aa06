/*
 * Error callback for a device shutdown request: NetworkErrorHandler handles the throwable first,
 * then the loading dialog is closed and the shutdown-failed toast is shown.
 */
package main.callback;

import com.lorvito.main.R;
import com.lorvito.main.viewmodel.MainViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DeviceShutdownErrorConsumer
  extends NetworkErrorHandler<Throwable>
{
  public final MainViewModel viewModel;
  
  public DeviceShutdownErrorConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Throwable throwable)
    throws Exception
  {
    // If the base handler throws, the dialog stays open and no toast is shown.
    super.accept(throwable);
    this.viewModel.dismissLoadingDialog();
    this.viewModel.showToast(R.string.home_device_status_device_shutdown_failed);
  }
}
