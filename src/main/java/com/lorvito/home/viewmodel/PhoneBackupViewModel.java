/*
 * A phone-backup view model whose onCreate only defers to the base dialog view model.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

/**
 * 手机备份viewModel
 */
public class PhoneBackupViewModel extends BgLoadingSureCancelDialogViewModel {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
