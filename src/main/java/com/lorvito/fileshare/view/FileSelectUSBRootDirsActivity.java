/*
 * Sets up the USB variant of the save-location screen. onCreate injects the routed intent extras,
 * fills in defaults for type and title, and copies the options into
 * FileSelectUSBRootDirsViewModel. It takes the same extras as the root-directory screen, except
 * for that screen's two USB flags.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;


/**
 *
 * @description
 *   选择文件保存路径界面
 *
 */
@Route(path = "/fileshare/file_select_dirs_usb_root")
public class FileSelectUSBRootDirsActivity extends BaseDialogActivity {

    /**
     * Zero means no request code: only a non-zero value reaches the view model.
     */
    @Autowired(name = "file_select_dirs_request_code")
    public int requestCode;

    @Autowired(name = "/file_select_dirs_type")
    public String type;

    @Autowired(name = "/file_select_dirs_title")
    public String title;
    /**
     * true 只显示文件夹  false显示文件和文件夹
     */
    @Autowired(name = "file_select_is_only_show_folder")
    public boolean onlyShowFolder = true;

    @Autowired(name = "file_select_is_multiple_item")
    public boolean multipleItem;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FileSelectUSBRootDirsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_file_select_usb_root_dirs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        // A missing type becomes "0" before Integer.parseInt; otherwise the value must be a
        // decimal integer.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        if (viewModel != null) {
            ((FileSelectUSBRootDirsViewModel) viewModel).dirType.set(Integer.parseInt(type));
            ((FileSelectUSBRootDirsViewModel) viewModel).onlyShowFolder.set(onlyShowFolder);
            ((FileSelectUSBRootDirsViewModel) viewModel).multipleItem.set(multipleItem);

            // An empty title falls back to the save-path string, while the save button text is
            // always the default one.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.fileshare_file_select_save_path);
            }
            ((FileSelectUSBRootDirsViewModel) viewModel).saveButtonText.set(getString(R.string.fileshare_file_select_save_btn));
            ((FileSelectUSBRootDirsViewModel) viewModel).savePathTitle.set(title);
            // When requestCode is 0, the view model keeps its existing value.
            if (0 != requestCode) {
                ((FileSelectUSBRootDirsViewModel) viewModel).requestCode.set(requestCode);
            }
        }
    }
}
