package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.home.viewmodel.ErrorConsumer;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

import java.util.List;

public class StorageDeviceCommand extends AspectInvocation {
	@Override
	public Object run(Object[] state) {
        final BlueRayStorageDeviceViewModel BlueRayStorageDeviceViewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
		int messageRes;
		if (!BlueRayStorageDeviceViewModel.cdRomAvailable.get()) {
			messageRes = R.string.home_blue_ray_no_cd_rom_drive;
		} else if (!BlueRayStorageDeviceViewModel.discReady.get()) {
			messageRes = R.string.home_blue_ray_cd_rom_in_use;
		} else {
			BlueRayStorageDeviceViewModel.showLoadingDialog();
			BlueRayStorageDeviceViewModel.burnPending.set(true);

			BlueRayStorageDeviceViewModel.baseApiService.popDisc()
					.compose(BlueRayStorageDeviceViewModel.bindUntilEventDestroy())
					.subscribe(files -> BlueRayStorageDeviceViewModel.onPopCompleted(files),
							new ErrorConsumer(BlueRayStorageDeviceViewModel));
			return null;
		}
		BlueRayStorageDeviceViewModel.showToast(BlueRayStorageDeviceViewModel.getString(messageRes));
		return null;
	}

	public StorageDeviceCommand(Object[] state) {
		super(state);
	}
}
