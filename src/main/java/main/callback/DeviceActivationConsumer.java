/*
 * Handles the cloud device result of an activation check. A null result is ignored, and an
 * inactive device opens the shop web page at its activation screen. Any other device state marks
 * one of the logged-in user's cloud devices active and saves it through CloudDeviceService.
 */
package main.callback;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.viewmodel.MainViewModel;

import java.util.List;

import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import util.DeviceUtils;

public class DeviceActivationConsumer
  implements Consumer
{
  public final MainViewModel viewModel;
  
  public DeviceActivationConsumer(MainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void accept(Object result)
    throws Exception
  {
    CloudDevice device = (CloudDevice)result;
    if (device == null) {
      return;
    }
    if (device.getIsActive() == 0) {
      // The page URL is the AME_SHOP_H5 metadata value with '#/ActivateDevice' appended, and the
      // boolean extra flags the page as entered for device activation.
      ARouter.getInstance().build("/main/shop_h5").withString("url", DeviceUtils.getMetaData(MainViewModel.contextOf(this.viewModel), "AME_SHOP_H5", false) + "#/ActivateDevice").withBoolean("isDeviceActivationEnter", true).navigation();
      return;
    }
    List<CloudDevice> cloudDevices = UserManager.getInstance().getUser().getCloudDevices();
    if ((cloudDevices != null) && (!cloudDevices.isEmpty()))
    {
      // activate the device currently in use, or else the first one
      boolean found = false;
      for (CloudDevice cloudDevice : cloudDevices)
      {
        if (cloudDevice.getIsCurrentUsed() == 1)
        {
          cloudDevice.setIsActive(1);
          CloudDeviceService.getInstance().updateDevice(cloudDevice);
          found = true;
          break;
        }
      }
      // Reached when no device in the list has isCurrentUsed equal to 1.
      if (!found)
      {
        cloudDevices.get(0).setIsActive(1);
        CloudDeviceService.getInstance().updateDevice(cloudDevices.get(0));
      }
    }
  }
}
