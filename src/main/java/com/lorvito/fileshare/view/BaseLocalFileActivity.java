/*
 * Shared base for the local file upload screens. Its onCreate calls requestPermissions right after
 * the parent's onCreate. That method carries @NeedPermission for external storage read and write,
 * and its body calls the subclass's loadFileList. So the file load is requested before any
 * subclass onCreate code after super runs.
 */
package com.lorvito.fileshare.view;

import android.Manifest;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class BaseLocalFileActivity<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
        extends BaseDialogActivity<VM, B> {

    /**
     * Subclasses must be able to run this before their own extras are injected, since it is
     * reached from this onCreate.
     */
    public abstract void loadFileList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestPermissions();
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void requestPermissions() {
        loadFileList();
    }
}
