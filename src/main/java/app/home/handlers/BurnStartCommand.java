/*
 * Deferred action that starts a new burn. With the check flag set, it tests drive and disc state,
 * shows a toast for the first failing condition and stops; if all pass, it loads files. It then
 * marks a burn as pending and routes to the burn-select screen, passing the drive's free space.
 */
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
        final BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        final View view = (View) this.state[1];
        // Slot 2 holds a boxed boolean that the AspectJ runtime helper unwraps, so this command
        // reads four state slots and the join point sits at index 3.
        final boolean withCheck = Conversions.booleanValue(this.state[2]);
        final JoinPoint joinPoint = (JoinPoint) this.state[3];
		int messageRes;

		// Conditions are tested in order: drive present, disc ready, disc readable, data loaded.
		// For example, a drive whose disc is not ready gets the in-use message.
		if (withCheck) {
			if (!viewModel.cdRomAvailable.get()) {
				messageRes = R.string.home_blue_ray_no_cd_rom_drive;
				viewModel.showToast(viewModel.getString(messageRes));
				return null;
			} else if (!viewModel.discReady.get()) {
				messageRes = R.string.home_blue_ray_cd_rom_in_use;
				viewModel.showToast(viewModel.getString(messageRes));
				return null;
			} else if (!viewModel.discReadable.get()) {
				messageRes = R.string.home_blue_ray_no_blue_ray;
				viewModel.showToast(viewModel.getString(messageRes));
				return null;
			} else if (!viewModel.dataLoaded.get()) {
				messageRes = R.string.home_blue_ray_disc_error_or_in_use;
				viewModel.showToast(viewModel.getString(messageRes));
				return null;
			}

			viewModel.loadFiles(1);
		}

		// Without the check flag, validation and loading are skipped and control comes straight
		// here.
		viewModel.burnPending.set(true);
		ARouter.getInstance().build("/home/home_blue_ray_burn_select")
				.withBoolean("isNewBurn", true)
				.withLong("mNewBurnFreeSize", viewModel.freeSpace.get())
				.navigation();
		return null;
	}

	public BurnStartCommand(Object[] state) {
		super(state);
	}
}
