package com.lorvito.library.view.dialog;

import android.content.Context;
import android.view.View;

import com.lorvito.library.R;

/**
 * 盒子固件无需升级提示: the upgrade remind dialog with one OK button, telling the user that the
 * device's firmware needs no upgrade (it is the newest, or the server's message says why).
 */
public class BServerNoneUpgradeRemindDialog extends UpgradeRemindDialog {

    public BServerNoneUpgradeRemindDialog(Context context, String message) {
        super(context, context.getString(R.string.tips), "", message, true);
    }

    @Override
    public void initViews() {
        super.initViews();
        // There is no version to show and nothing to upgrade: OK only closes the dialog.
        binding.versionCodeTxt.setVisibility(View.GONE);
        binding.agreeBtn.setText(R.string.sure);
    }
}
