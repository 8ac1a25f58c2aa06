/*
 * Sets up a screen for choosing where to save files. onCreate injects the routed intent extras,
 * fills in defaults for type and title, and copies every option into FileSelectRootDirsViewModel's
 * observable fields. The view model is written only when it exists, and nothing is read back from
 * it here.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;


/**
 *
 * @description
 *   选择文件保存路径界面
 *
 */
@Route(path = "/fileshare/file_select_dirs_root")
public class FileSelectRootDirsActivity extends BaseDialogActivity {

    /**
     * Zero counts as not given: only a non-zero value is forwarded to the view model.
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

    /**
     * 标记显示USB分区
     */
    @Autowired(name = "isShowUSB")
    public boolean showUsb = true;

    /**
     * true 只显示usb文件夹
     */
    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FileSelectRootDirsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_file_select_root_dirs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        // A missing type becomes "0" so that Integer.parseInt below gets a number; any other value
        // must be a decimal integer.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        if (viewModel != null) {
            ((FileSelectRootDirsViewModel) viewModel).dirType.set(Integer.parseInt(type));
            ((FileSelectRootDirsViewModel) viewModel).onlyShowFolder.set(onlyShowFolder);
            ((FileSelectRootDirsViewModel) viewModel).multipleSelect.set(multipleItem);

            // An empty title falls back to the save-path string. The save button always gets the
            // default save text, since this screen takes no button-title extra.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.fileshare_file_select_save_path);
            }
            ((FileSelectRootDirsViewModel) viewModel).saveButtonText.set(getString(R.string.fileshare_file_select_save_btn));
            ((FileSelectRootDirsViewModel) viewModel).savePathTitle.set(title);
            // With a request code of 0, the view model keeps its own value. After this, showUsb
            // feeds shouldLoadOnCreate and onlyShowUsbFolder feeds saveEnabled, both unchanged.
            if (0 != requestCode) {
                ((FileSelectRootDirsViewModel) viewModel).requestCode.set(requestCode);
            }
            ((FileSelectRootDirsViewModel) viewModel).shouldLoadOnCreate.set(showUsb);
            ((FileSelectRootDirsViewModel) viewModel).saveEnabled.set(onlyShowUsbFolder);
        }
    }
}
