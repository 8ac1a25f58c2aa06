/*
 * Success callback for a device shutdown request: closes the loading dialog, shows the
 * shutdown-success toast, then asks UserManager to schedule the outer-network offline state.
 */
package main.callback;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.main.viewmodel.MainViewModel;

import app.data.service.UserManager;
import io.reactivex.functions.Consumer;

public class DeviceShutdownConsumer
  implements Consumer
{
  public final MainViewModel viewModel;
  
  public DeviceShutdownConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    // A non-null result of any type other than NoneBusiness fails this cast before the dialog is
    // closed.
    result = (NoneBusiness)result;
    this.viewModel.dismissLoadingDialog();
    this.viewModel.showToast(R.string.home_device_status_device_shutdown_success);
    UserManager.getInstance().scheduleOuterNetOffline();
  }
}
