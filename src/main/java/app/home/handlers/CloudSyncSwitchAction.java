package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

import app.aop.a_2;

public class CloudSyncSwitchAction extends a_2 {
    public CloudSyncSwitchAction(Object[] objs) { super(objs); }
    /**
     * For cloud type 1 with no backup dirs, switching on reverts the switch and opens the
     * selector. Otherwise setAutoBackup gets the checked state.
     */
    @Override
    public Object run(Object[] ps) { CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel)this.state[0]; CompoundButton button = (CompoundButton)this.state[1]; boolean checked = p3.a_2.a_27(this.state[2]); ca.a_2 joinPoint = (ca.a_2)this.state[3]; if (vm.cloudType.get() == 1 && checked && vm.backupDirs.isEmpty()) { button.setChecked(false); vm.openFileSelector(); return null; } vm.setAutoBackup(checked); return null; }
}
