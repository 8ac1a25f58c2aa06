package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import com.alibaba.android.arouter.launcher.ARouter;

public class BurnStartCommand extends AspectInvocation {
	@Override
	public Object run(Object[] state) {
        final BlueRayStorageDeviceViewModel BlueRayStorageDeviceViewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        final View view = (View) this.state[1];
        final boolean withCheck = Conversions.booleanValue(this.state[2]);
        final JoinPoint joinPoint = (JoinPoint) this.state[3];
		int messageRes;

		if (withCheck) {
			if (!BlueRayStorageDeviceViewModel.cdRomAvailable.get()) {
				messageRes = R.string.home_blue_ray_no_cd_rom_drive;
				BlueRayStorageDeviceViewModel.showToast(BlueRayStorageDeviceViewModel.getString(messageRes));
				return null;
			} else if (!BlueRayStorageDeviceViewModel.discReady.get()) {
				messageRes = R.string.home_blue_ray_cd_rom_in_use;
				BlueRayStorageDeviceViewModel.showToast(BlueRayStorageDeviceViewModel.getString(messageRes));
				return null;
			} else if (!BlueRayStorageDeviceViewModel.discReadable.get()) {
				messageRes = R.string.home_blue_ray_no_blue_ray;
				BlueRayStorageDeviceViewModel.showToast(BlueRayStorageDeviceViewModel.getString(messageRes));
				return null;
			} else if (!BlueRayStorageDeviceViewModel.dataLoaded.get()) {
				messageRes = R.string.home_blue_ray_disc_error_or_in_use;
				BlueRayStorageDeviceViewModel.showToast(BlueRayStorageDeviceViewModel.getString(messageRes));
				return null;
			}

			BlueRayStorageDeviceViewModel.loadFiles(1);
		}

		BlueRayStorageDeviceViewModel.burnPending.set(true);
		ARouter.getInstance().build("/home/home_blue_ray_burn_select")
				.withBoolean("isNewBurn", true)
				.withLong("mNewBurnFreeSize", BlueRayStorageDeviceViewModel.freeSpace.get())
				.navigation();
		return null;
	}

	public BurnStartCommand(Object[] state) {
		super(state);
	}
}
