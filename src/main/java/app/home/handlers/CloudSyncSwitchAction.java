/*
 * A closure for the auto-backup switch. run() unpacks the view model, the button and the checked
 * flag, which it unboxes with Conversions, from state.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CloudSyncSwitchAction extends AroundClosure {
    public CloudSyncSwitchAction(Object[] objs) { super(objs); }
    /**
     * With cloudType 1, switching on while backupDirs is empty unchecks the button and opens the
     * file selector instead of calling setAutoBackup. Every other case passes checked straight
     * through.
     */
    @Override
    public Object run(Object[] ps) { CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel)this.state[0]; CompoundButton button = (CompoundButton)this.state[1]; boolean checked = Conversions.booleanValue(this.state[2]); JoinPoint joinPoint = (JoinPoint)this.state[3]; if (vm.cloudType.get() == 1 && checked && vm.backupDirs.isEmpty()) { button.setChecked(false); vm.openFileSelector(); return null; } vm.setAutoBackup(checked); return null; }
}
