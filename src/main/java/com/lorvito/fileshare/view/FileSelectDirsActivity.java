/*
 * Lists files under a remote root path so the user can pick some and share them, with a select-all
 * action and programmatic scrolling. onCreate injects the routed intent extras, replaces missing
 * ones with defaults and copies them into FileSelectDirsViewModel's observable fields, and from
 * then on the view model holds the screen's configuration. The bottom share button opens a chain
 * of dialogs that end in view model calls such as createShareLink or shareToCircle. A created link
 * is either copied to the clipboard or handed to a platform share dialog. A scroll callback on the
 * view model's scrollTarget is added in onCreate and removed in onDestroy.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;

import app.fileshare.databinding.FileSelectDirsBindingBase;


import app.fileshare.callback.FileSelectDirsEmptyCallback;

import util.RelativeDateUtils;

import app.cache.CacheManager;

import app.util.CommonUtils;

import app.utils.AppUtils;

/**
 *
 * @description
 *   选择文件列表界面
 *
 */
@Route(path = "/fileshare/file_select_dirs")
public class FileSelectDirsActivity extends BaseDialogActivity {

    /**
     * 路径根目录
     */
    @Autowired(name = "file_select_dirs_root_path")
    public String rootPath;

    /**
     * Parsed with Integer.parseInt into countField, so it must hold a decimal integer; an absent
     * or empty value is replaced by "0" first.
     */
    @Autowired(name = "/file_select_dirs_type")
    public String type;

    /**
     * Shown as the screen title. An empty value becomes the save-path string, and a value equal to
     * the share-files string also hides the privacy space.
     */
    @Autowired(name = "/file_select_dirs_title")
    public String title;
    /**
     * true 只显示文件夹  false显示文件和文件夹
     */
    @Autowired(name = "file_select_is_only_show_folder")
    public boolean onlyShowFolder = true;

    /**
     * Copied into the view model's selectionMode.
     */
    @Autowired(name = "file_select_is_multiple_item")
    public boolean multipleItem;

    /**
     * Label for the confirm button, stored in subtitleField; an empty value means the default
     * save-button text.
     */
    @Autowired(name = "/file_select_sure_btn_title")
    public String sureButtonTitle;

    /**
     * Drives both the visibility of the title bar's right text (select-all) and the view model's
     * showDivider; it is off unless the caller passes true.
     */
    @Autowired(name = "file_select_is_show_select_all")
    public boolean showSelectAll = false;

    /**
     * Copied into the view model's isPersonalMode.
     */
    @Autowired(name = "file_select_is_usb")
    public boolean useUsb = false;
    /**
     * 秘钥
     */
    @Autowired(name = "secretKey")
    public String secretKey;

    /**
     * Held so that onDestroy can detach this same instance from scrollTarget; it stays null if
     * onCreate never reaches its creation.
     */
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FileSelectDirsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_file_select_dirs;
    }

    /**
     * Back skips the default finish and hands control to the view model's navigateUp, so whether
     * the screen closes depends on that method.
     */
    @Override
    public void onBackPressed() {
        ((FileSelectDirsViewModel) viewModel).navigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance();
        // Fills the @Autowired fields from the intent; every default and check below reads those
        // fields, so this has to come first.
        ARouter.getInstance().inject(this);

        // Guards the parseInt below: a missing type is treated as 0.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        if (viewModel != null) {
            ((FileSelectDirsViewModel) viewModel).countField.set(Integer.parseInt(type));
            ((FileSelectDirsViewModel) viewModel).foldersOnly.set(onlyShowFolder);
            ((FileSelectDirsViewModel) viewModel).selectionMode.set(multipleItem);
            ((FileSelectDirsViewModel) viewModel).isPersonalMode.set(useUsb);
            // An empty key is not written, so the view model keeps whatever secretKey it already
            // holds.
            if (!TextUtils.isEmpty(secretKey)) {
                ((FileSelectDirsViewModel) viewModel).secretKey.set(secretKey);
            }

            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.fileshare_file_select_save_path);
            }
            // hidePrivacySpace is only ever switched on here; for any other title it keeps its
            // existing value.
            if (title.equals(getString(R.string.fileshare_file_select_share_files))) {
                ((FileSelectDirsViewModel) viewModel).hidePrivacySpace.set(true);
            }
            ((FileSelectDirsViewModel) viewModel).subtitleField
                    .set(TextUtils.isEmpty(sureButtonTitle) ? getString(R.string.fileshare_file_select_save_btn) : sureButtonTitle);
            ((FileSelectDirsViewModel) viewModel).titleField.set(title);
            // When no root path is given, one is built from "/remote.php/dav/files/" by
            // AppUtils.appendCurrentUserId, and the same value is used for both the displayed
            // label and the browsing root.
            if (TextUtils.isEmpty(rootPath)) {
                rootPath = AppUtils.appendCurrentUserId(AppUtils.newStringBuilder("/remote.php/dav/files/"));
            }
            ((FileSelectDirsViewModel) viewModel).pathLabel.set(rootPath);
            ((FileSelectDirsViewModel) viewModel).rootPath.set(rootPath);
            ((FileSelectDirsViewModel) viewModel).showDivider.set(showSelectAll);
            // 清空复制到USB的缓存数据
            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "copy_file_to_usb_Data", null);
        }

        ((FileSelectDirsBindingBase) binding).bottomWindowCreateShare.setOnClickListener(v -> {

            // With nothing selected, a toast explains this and no share dialog opens.
            if (((FileSelectDirsViewModel) viewModel).getSelectedItems().isEmpty()) {
                CommonUtils.showToast(FileSelectDirsActivity.this, getString(R.string.please_select_file_tips));
                return;
            }
            // The share dialog reports a row index. 0 leads to link sharing with an expiry choice
            // and 1 to a permission choice that ends in shareToCircle. Any other index creates a
            // link with no expiry and opens a platform share dialog.
            CustomShareDialog customShareDialog = new CustomShareDialog(
                    BaseApplication.instance.getTopActivity(), "www.fileportal.example",
                    position -> {
                        if (position == 0) {
                            // With multi-file sharing on, up to 2000 items are allowed, so 2001
                            // selected items stop with the size-limit toast while exactly 2000 go
                            // on; with it off, only one item may be shared.
                            if (UserSettings.getInstance().isUseMultiFileShare()) {
                                if (((FileSelectDirsViewModel) viewModel).getSelectedItems().size()
                                        > 2000) {
                                    CommonUtils.showToast(
                                            FileSelectDirsActivity.this,
                                            R.string.file_home_task_exceed_size_limit);
                                    return;
                                }
                            } else {

                                // With multi-file sharing off, two or more selected items are
                                // refused.
                                if (1 < ((FileSelectDirsViewModel) viewModel).getSelectedItems().size()) {
                                    CommonUtils.showToast(FileSelectDirsActivity.this, getString(R.string.please_select_single_file));
                                    return;
                                }
                            }

                            CustomShareAmendDialog customShareAmendDialog = new CustomShareAmendDialog(
                                    BaseApplication.instance.getTopActivity(),
                                    expiryRow -> {
                                        // Row 0 only shows a toast. Rows 1, 2 and 3 create a link
                                        // with an empty expiry, with "+7 days", or with a date the
                                        // user picks, and each returned download URL is copied to
                                        // the clipboard.
                                        if (expiryRow == 0) { // 有效期
                                            CommonUtils.showToast(
                                                    FileSelectDirsActivity.this,
                                                    getString(R.string.fileshare_file_select_share_link_indate));
                                        } else if (expiryRow == 1) {
                                            ((FileSelectDirsViewModel) viewModel).createShareLink("",
                                                createShareResp -> CommonUtils.copyToClipboard(
                                                    FileSelectDirsActivity.this,
                                                    createShareResp.getDownload_url()));
                                        } else if (expiryRow == 2) { // 七天
                                            ((FileSelectDirsViewModel) viewModel).createShareLink("+7 days",
                                                createShareResp -> CommonUtils.copyToClipboard(
                                                    FileSelectDirsActivity.this,
                                                    createShareResp.getDownload_url()));
                                        } else if (expiryRow == 3) { // 自定义
                                            DatePickerDialog.OnDateSelectedListener onDateSelectedListener = (datePicker, year, month, dayOfMonth) -> {
                                                // DatePicker months count from 0, hence month + 1.
                                                // Numbers are not zero-padded, so month 0 with day 5
                                                // gives a string ending in "-1-5", which
                                                // RelativeDateUtils.daysFromToday turns into the
                                                // expiry argument.
                                                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                                                ((FileSelectDirsViewModel) viewModel).createShareLink(
                                                    RelativeDateUtils.daysFromToday(date),
                                                    createShareResp -> CommonUtils.copyToClipboard(
                                                            FileSelectDirsActivity.this, createShareResp.getDownload_url()));
                                            };
                                            // 86400000 ms is 24 hours, so datetime is this moment
                                            // tomorrow. The picker receives it and the instant
                                            // twelve months after it, along with today's year,
                                            // month and day.
                                            long datetime = System.currentTimeMillis() + 86400000L;
                                            DatePickerDialog datePickerDialog = new DatePickerDialog(
                                                    BaseApplication.instance.getTopActivity(),
                                                    R.style.alert_dialog, onDateSelectedListener,
                                                    CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(),
                                                    datetime, CommonUtils.addMonths(datetime, 12));
                                            datePickerDialog.show();
                                        }
                                    });
                            customShareAmendDialog.show();
                        } else if (position == 1) {
                            // Row 0 only shows a toast; row 1 calls shareToCircle(false) and row 2
                            // calls shareToCircle(true).
                            CustomSharePermissionDialog customSharePermissionDialog = new CustomSharePermissionDialog(
                                    BaseApplication.instance.getTopActivity(),
                                    permissionRow -> {
                                        if (permissionRow == 0) {
                                            CommonUtils.showToast(
                                                    FileSelectDirsActivity.this,
                                                    getString(R.string.fileshare_file_select_share_permission));
                                        } else if (permissionRow == 1) {
                                            ((FileSelectDirsViewModel) viewModel).shareToCircle(false);
                                        } else if (permissionRow == 2) {
                                            ((FileSelectDirsViewModel) viewModel).shareToCircle(true);
                                        }
                                    });
                            customSharePermissionDialog.show();
                        } else {
                            ((FileSelectDirsViewModel) viewModel).createShareLink("", createShareResp -> {
                                // Runs once the link exists: the share uses its download URL
                                // together with the single item returned by getSelectedItem.
                                final String url = createShareResp.getDownload_url();
                                final FilesResource item = ((FileSelectDirsViewModel) viewModel).getSelectedItem();
                                // The file icon is sent as the share image only when the item's
                                // content type is exactly "image"; otherwise an empty string is
                                // passed.
                                final String img = item.getFileIcon();
                                ShareDialog shareDialog = new ShareDialog(
                                        BaseApplication.instance.getTopActivity(),
                                        getString(R.string.default_share_title),
                                        getString(R.string.default_share_content),
                                        url,
                                        "image".equals(item.getContentType()) ? img : "",
                                        0L, new FileSelectDirsEmptyCallback(FileSelectDirsActivity.this));
                                shareDialog.show();
                            });
                        }
                    });
            customShareDialog.show();
        });

        ((FileSelectDirsBindingBase) binding).titleBar.setRightTextVisibility(showSelectAll);
        ((FileSelectDirsBindingBase) binding).titleBar.setOnRightTxtClickListener(v -> {
            FileSelectDirsViewModel fileSelectDirsViewModel = (FileSelectDirsViewModel) viewModel;
            // Select-all does nothing on an empty list. Otherwise hasSelection is set true even if
            // no item ends up selected.
            if (!fileSelectDirsViewModel.items.isEmpty()) {
                fileSelectDirsViewModel.hasSelection.set(true);
                // More than 2000 items shows a warning toast, yet the loop still marks the first
                // 2000. For example, with 2500 items, indexes 0 to 1999 are candidates and the
                // last 500 are left as they were.
                if (fileSelectDirsViewModel.items.size() > 2000) {
                    fileSelectDirsViewModel.showToast(R.string.file_home_selected_file_too_much);
                }
                // 最多选中前2000项，跳过没有文件ID的项
                for (FilesResource resource : fileSelectDirsViewModel.items.size() > 2000
                        ? fileSelectDirsViewModel.items.subList(0, 2000) : fileSelectDirsViewModel.items) {
                    if (TextUtils.isEmpty(resource.getFileId())) {
                        continue;
                    }
                    // Selection is only added, never cleared, so items that were already selected
                    // keep their state.
                    resource.setSelected(true);
                }
                // setSelected changes the model objects without the adapter knowing, so the whole
                // list is redrawn.
                fileSelectDirsViewModel.adapter.notifyDataSetChanged();
            }
        });

        // Fires on every change of scrollTarget, including the reset to null at its end. The null
        // check turns that second call into a no-op, so each scroll request is served once.
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ScrollPosition scrollPosition = ((FileSelectDirsViewModel) viewModel).scrollTarget.get();
                if (scrollPosition == null) {
                    return;
                }
                // Only LinearLayoutManager can apply the offset; any other layout manager scrolls
                // to the position alone and drops the offset.
                if (((FileSelectDirsBindingBase) binding).listView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) ((FileSelectDirsBindingBase) binding).listView
                            .getLayoutManager())
                            .scrollToPositionWithOffset(
                                    scrollPosition.getPosition(),
                                    scrollPosition.getOffset());
                } else {
                    ((FileSelectDirsBindingBase) binding).listView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
                }
                ((FileSelectDirsViewModel) viewModel).scrollTarget.set(null);
            }
        };
        ((FileSelectDirsViewModel) viewModel).scrollTarget.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in onCreate so that scrollTarget no longer calls into this
        // destroyed activity.
        if (propertyCallback != null) {
            ((FileSelectDirsViewModel) viewModel).scrollTarget.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

}
