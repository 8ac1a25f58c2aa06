/*
 * Opens the album backup selection screen through the router. onCreate fills its two @Autowired
 * fields from the intent extras and copies backupSource into the view model's entryType.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_select_album_backup")
public class SelectAlbumBackupActivity extends BaseDialogActivity {
    public SelectAlbumBackupActivity() {
    }

    @Autowired(
            name = "home_select_backup_type_is_photo"
    )
    public boolean isPhotoBackupType;
    @Autowired(
            name = "home_select_backup_source"
    )
    public int backupSource;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_select_album_backup;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (SelectAlbumBackupViewModel) getViewModelByProviders(SelectAlbumBackupViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throw null raises a NullPointerException, so creation stops here when no router instance
        // is available.
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection has to run before the next line, or backupSource is still its default 0 when
        // it is copied into entryType.
        ARouter.getInstance().inject(this);
        ((SelectAlbumBackupViewModel) viewModel).entryType.set(backupSource);
    }
}
