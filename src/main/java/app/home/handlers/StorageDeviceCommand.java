/*
 * Deferred action that ejects the disc. It shows a toast when no drive exists or the drive is in
 * use. Otherwise it shows a loading dialog, marks a burn as pending and requests the disc pop,
 * sending the files to the view model and errors to an error consumer.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.home.viewmodel.ErrorConsumer;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class StorageDeviceCommand extends AspectInvocation {
	@Override
	public Object run(Object[] state) {
        final BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
		int messageRes;
		if (!viewModel.cdRomAvailable.get()) {
			messageRes = R.string.home_blue_ray_no_cd_rom_drive;
		} else if (!viewModel.discReady.get()) {
			messageRes = R.string.home_blue_ray_cd_rom_in_use;
		} else {
			viewModel.showLoadingDialog();
			viewModel.burnPending.set(true);

			viewModel.baseApiService.popDisc()
					.compose(viewModel.bindUntilEventDestroy())
					.subscribe(files -> viewModel.onPopCompleted(files),
							new ErrorConsumer(viewModel));
			// Returning here means the toast below runs only for the two failure branches.
			return null;
		}
		viewModel.showToast(viewModel.getString(messageRes));
		return null;
	}

	public StorageDeviceCommand(Object[] state) {
		super(state);
	}
}
