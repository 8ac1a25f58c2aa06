/*
 * Around-closure for the device version row: when hasUpgrade is set it opens the upgrade reminder
 * dialog, otherwise it shows a no-new-version toast.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceVersionAction extends AroundClosure {
    public DeviceVersionAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        DeviceStatusViewModel viewModel = (DeviceStatusViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        if (viewModel.hasUpgrade.get()) {
            // Nothing happens when hasUpgrade is set but the device status is null.
            if (viewModel.deviceStatusField.get() != null) {
                String version = null;
                String releaseNote = null;
                // Version and notes come from the upgrade object when present. Without one, the
                // status's latest_version is used with empty notes, e.g. latest_version "2.1"
                // gives showUpgradeRemindDialog("2.1", "", false).
                if (viewModel.deviceStatusField.get().getUpgrade() == null) {
                    version = viewModel.deviceStatusField.get().getLatest_version();
                    releaseNote = "";
                } else {
                    version = viewModel.deviceStatusField.get().getUpgrade().getVersionX();
                    releaseNote = viewModel.deviceStatusField.get().getUpgrade().getRelease_notes();
                }
                viewModel.showUpgradeRemindDialog(version, releaseNote, false);
            }
        } else {
            viewModel.showToast(R.string.home_device_status_device_no_version);
        }

        return null;
    }
}
