/*
 * Declares the routed screen for "/home/home_mac_backup": a dialog-style activity whose behaviour
 * comes from BaseDialogActivity, MacBackupViewModel and the activity_home_mac_backup layout.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MacBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_mac_backup")
public class MacBackupActivity extends BaseDialogActivity {

	@Override
	public BaseViewModel getViewModel() {
		return (MacBackupViewModel) getViewModelByProviders(MacBackupViewModel.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_home_mac_backup;
	}

	@Override
	public int getBindingVariable() {
		// Same binding variable id as HDMIChooseCastingActivity returns.
		return 113;
	}
}
