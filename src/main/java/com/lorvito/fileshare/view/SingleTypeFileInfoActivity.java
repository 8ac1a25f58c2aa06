/*
 * Shows the details of one shared file and the actions on it: rename, move, copy, make private,
 * open another way, download, share, favorite and delete. onCreate reads the routed extras through
 * ARouter injection, pushes them into SingleTypeFileInfoViewModel, builds the popup menu and wires
 * the bottom buttons. Every action except download and open-another-way first needs the model's
 * fileInfo to be loaded and not read-only. Network calls go through the model's services, bound to
 * the destroy event, and their results go to callback objects that are given the model. Move and
 * copy take two steps: a folder picker opens with a request code, and onActivityResult sends the
 * WebDAV request once a folder path comes back.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import app.path.PathUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;

import app.fileshare.databinding.SingleFileInfoBinding;


import app.fileshare.callback.EmptyShareCallback;
import app.fileshare.callback.SingleTypeFileRenameListener;
import app.fileshare.callback.CollectButtonUpdater;
import app.fileshare.callback.ShareOptionListener;
import app.fileshare.callback.ShareExpiryListener;
import app.fileshare.callback.SharePermissionListener;


import app.utils.AppUtils;

import app.fileshare.callbacks2.SingleTypeFileInfoDismissHandler;
import app.fileshare.callbacks2.SingleTypeFileInfoCopyConsumer;
import app.fileshare.callbacks2.SingleTypeFileInfoDismissErrorHandler;
import app.fileshare.callbacks2.SingleTypeFileInfoToggleConsumer;
import app.fileshare.callbacks2.SingleTypeFileInfoErrorHandler;
import app.fileshare.callbacks2.SingleTypeFilePrivacyConsumer;
import app.fileshare.callbacks2.SingleTypeFileInfoFailureHandler;
import app.fileshare.callbacks2.SingleTypeFileRemoveResultConsumer;


import app.data.service.UserManager;

@Route(path = "/fileshare/single_type_file_info")
public class SingleTypeFileInfoActivity extends BaseDialogActivity {
    /**
     * Each request code is passed both as a picker extra and to navigation, so onActivityResult
     * can tell a move result from a copy result.
     */
    private static final int REQ_CODE_MOVE_TO = 4097;
    private static final int REQ_CODE_COPY_TO = 4098;

    public PopupMenu popupMenu;

    @Autowired(name = "fileId")
    public String fileId;
    @Autowired(name = "secretKey")
    public String secretKey;
    @Autowired(name = "previous_route")
    public String previousRoute;
    @Autowired(name = "can_download_permission")
    public boolean canDownloadPermission = true;


    /**
     * Kept in a field so that onDestroy can detach the same instance from the favorite observable.
     */
    public Observable.OnPropertyChangedCallback onPropertyChangedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection must happen before the lines below, which copy fileId, secretKey and the
        // permission flag into the view model; if the order were reversed, they would copy
        // defaults instead.
        ARouter.getInstance().inject(this);

        ((SingleTypeFileInfoViewModel) viewModel).fileId.set(fileId);
        if (!TextUtils.isEmpty(secretKey)) {
            ((SingleTypeFileInfoViewModel) viewModel).accessKey.set(secretKey);
            ((SingleFileInfoBinding) binding).retryLayout.shareText.setVisibility(View.GONE);
            ((SingleFileInfoBinding) binding).retryLayout.collectText.setVisibility(View.GONE);
        }
        ((SingleTypeFileInfoViewModel) viewModel).readOnly.set(canDownloadPermission);

        // The menu is anchored to the "more" button and built once; the moreText click listener
        // only shows it.
        popupMenu = new PopupMenu(this, ((SingleFileInfoBinding) binding).retryLayout.moreText, Gravity.TOP);
        popupMenu.inflate(R.menu.share_file_bottom_window_menu);
        // Four entries that the shared menu resource defines are removed here, so this screen
        // never offers them.
        popupMenu.getMenu().removeItem(R.id.popup_menu_add_mark);
        popupMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        popupMenu.getMenu().removeItem(R.id.popup_menu_file_details);
        popupMenu.getMenu().removeItem(R.id.popup_menu_file_open);
        if (!TextUtils.isEmpty(secretKey)) {
            popupMenu.getMenu().removeItem(R.id.popup_menu_set_private);
        }
        popupMenu.getMenu().setGroupVisible(R.id.group_to_open_from_other_ways, true);
        // Every branch that needs file data checks that fileInfo is non-null and, if the file is
        // read-only, shows a toast specific to the action; the listener returns false in every
        // case.
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            SingleTypeFileInfoViewModel model = (SingleTypeFileInfoViewModel) viewModel;
            if (itemId == R.id.popup_menu_named) {
                if (model.fileInfo == null) {
                    return false;
                }

                if (model.fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_rename_only_read);
                    return false;
                }

                Bundle bundle = new Bundle();
                bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                // The rename dialog starts with the current name minus its extension;
                // SingleTypeFileRenameListener receives the result.
                bundle.putString("edtText", FileUtils.getFileNameWithoutExtension(model.fileName.get()));
                SingleTypeFileRenameListener renameListener = new SingleTypeFileRenameListener(this);
                UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(this);
                dialog.arguments = bundle;
                dialog.callback = renameListener;
                dialog.show();
            } else if (itemId == R.id.popup_menu_move) {
                if (model.fileInfo == null) {
                    return false;
                }

                if (model.fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_remove_only_read);
                    return false;
                }
                // Opens the folder picker for folders only, tagged with REQ_CODE_MOVE_TO; the
                // chosen folder comes back through onActivityResult.
                AppUtils.putIntAndBoolean(1, ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                                .withInt("file_select_dirs_request_code", REQ_CODE_MOVE_TO),
                        "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                        .navigation(this, REQ_CODE_MOVE_TO);
            } else if (itemId == R.id.popup_menu_copy) {
                if (model.fileInfo == null) {
                    return false;
                }

                if (model.fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_copy_only_read);
                    return false;
                }
                // Same picker as for move, but tagged with REQ_CODE_COPY_TO, so onActivityResult
                // takes the copy branch.
                AppUtils.putIntAndBoolean(1, ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                                .withInt("file_select_dirs_request_code", REQ_CODE_COPY_TO),
                        "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                        .navigation(this, REQ_CODE_COPY_TO);
            } else if (itemId == R.id.popup_menu_set_private) {
                if (model.fileInfo == null) {
                    return false;
                }

                if (model.fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_set_privacy_only_read);
                    return false;
                }
                // moves the file into the user's secret folder
                String source = model.stripRemotePrefix(model.fileInfo.getFile_url());
                model.showLoadingDialog();
                // The destination is the secret DAV path, then the current user's id, then the
                // encoded file name; the loading dialog shown above is handled by the consumer or
                // the failure handler.
                model.webDavApiService.moveFile(AppUtils.newStringBuilder("/remote.php/dav/secret/")
                                .append(UserManager.getInstance().getUser().getUserId()).append("/")
                                .append(CommonUtils.encodeFileName(model.fileInfo.getName())).toString(), source)
                        .compose(model.bindUntilEventDestroy())
                        .subscribe(new SingleTypeFilePrivacyConsumer(model), new SingleTypeFileInfoFailureHandler(model));
            } else if (itemId == R.id.popup_menu_other_ways_to_open) {
                // Needs no fileInfo check here; the model handles opening the file itself.
                model.openFile();
            }
            return false;
        });

        ((SingleFileInfoBinding) binding).retryLayout.downloadText.setOnClickListener(view -> {
            ((SingleTypeFileInfoViewModel) viewModel).onDownloadFileToPhone();
        });

        ((SingleFileInfoBinding) binding).retryLayout.shareText.setOnClickListener(v -> {
            SingleTypeFileInfoViewModel model = (SingleTypeFileInfoViewModel) viewModel;
            if (model.fileInfo == null) {
                return;
            }
            if (model.fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_share_only_read);
                return;
            }
            // The dialog is attached to the application's top activity rather than to this one;
            // ShareOptionListener receives the option the user picks.
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.fileshare.example", new ShareOptionListener(this)).show();
        });
        ((SingleFileInfoBinding) binding).retryLayout.collectText.setOnClickListener(view -> {
            SingleTypeFileInfoViewModel model = (SingleTypeFileInfoViewModel) viewModel;
            if (model.fileInfo == null) {
                return;
            }

            if (model.fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_collect_only_read);
                return;
            }
            model.showLoadingDialog();
            // Sends the inverse of the current favorite flag for this single file id, so each tap
            // toggles it; CollectButtonUpdater, which observes favorite, refreshes the button once
            // the consumer updates the flag.
            model.businessLogicApiService.setFavorite(!model.favorite.get(), new String[]{model.fileInfo.getFileid()})
                    .compose(model.bindUntilEventDestroy())
                    .subscribe(new SingleTypeFileInfoToggleConsumer(model), new SingleTypeFileInfoErrorHandler(model));
        });
        ((SingleFileInfoBinding) binding).retryLayout.deleteText.setOnClickListener(view -> {
            SingleTypeFileInfoViewModel model = (SingleTypeFileInfoViewModel) viewModel;
            if (model.fileInfo == null) {
                return;
            }

            if (model.fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_delete_only_read);
                return;
            }
            // Deleting only asks for confirmation through the model's dialog here, which is
            // created with 1 as its last argument; no request is sent from this listener.
            model.showDialog(model.getString(R.string.tips), model.getString(R.string.file_delete_tips),
                    model.getString(R.string.sure), model.getString(R.string.cancel), 1);
        });
        ((SingleFileInfoBinding) binding).retryLayout.moreText.setOnClickListener(view -> {
            if (popupMenu != null) {
                popupMenu.show();
            }
        });

        // Created only if absent, then registered on favorite; onDestroy removes it so the view
        // model does not keep a reference to this activity.
        if (onPropertyChangedCallback == null) {
            onPropertyChangedCallback = new CollectButtonUpdater(this);
        }
        ((SingleTypeFileInfoViewModel) viewModel).favorite.addOnPropertyChangedCallback(onPropertyChangedCallback);
        ((SingleTypeFileInfoViewModel) viewModel).setPreviousRoute(previousRoute);
    }

    @Override
    public void onDestroy() {
        // The callback is removed before super.onDestroy, while viewModel can still be used.
        if (onPropertyChangedCallback != null) {
            ((SingleTypeFileInfoViewModel) viewModel).favorite.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_single_type_file_info;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(SingleTypeFileInfoViewModel.class);
    }

    /**
     * Static helper for the callback classes: it shares the given QR link with the default title
     * and content, an empty string and 0L as the remaining values, and EmptyShareCallback.
     */
    public static void showShareDialog(SingleTypeFileInfoActivity activity, String qrLinkUrl) {
        new ShareDialog(BaseApplication.instance.getTopActivity(),
                activity.getString(R.string.default_share_title),
                activity.getString(R.string.default_share_content),
                qrLinkUrl,
                "",
                0L,
                new EmptyShareCallback(activity)).show();
    }

    /**
     * The selectable range starts one day from now (now plus DAY_IN_MILLIS) and ends 12 months
     * after that start, while today's year, month and day are passed as the initial fields.
     */
    public static void showDatePickerDialog(SingleTypeFileInfoActivity activity, DatePickerDialog.OnDateSelectedListener listener) {
        long start = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
        new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog, listener,
                CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(),
                start, CommonUtils.addMonths(start, 12)).show();
    }

    /**
     * Static helper that opens the share-amend dialog with ShareExpiryListener bound to the
     * activity.
     */
    public static void showShareAmendDialog(SingleTypeFileInfoActivity activity) {
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new ShareExpiryListener(activity)).show();
    }

    /**
     * Static helper that opens the share-permission dialog with SharePermissionListener bound to
     * the activity.
     */
    public static void showSharePermissionDialog(SingleTypeFileInfoActivity activity) {
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new SharePermissionListener(activity)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the two picker request codes, and then only when resultCode is 4369, data
        // is non-null and file_folder_path is non-empty.
        if (REQ_CODE_MOVE_TO == requestCode
                || REQ_CODE_COPY_TO == requestCode) {

            if (4369 == resultCode) {
                if (data == null) {
                    return;
                }
                String pathNormalized;
                String path = data.getStringExtra("file_folder_path");
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // The destination is the normalized folder joined with the encoded file name, for
                // both copy and move.
                pathNormalized = PathUtils.normalizePath(path);
                SingleTypeFileInfoViewModel model = (SingleTypeFileInfoViewModel) viewModel;
                // Copy and move use different consumers and error handlers, so any follow-up after
                // success differs between them; nothing is sent when fileInfo is null.
                if (REQ_CODE_COPY_TO == requestCode) {
                    if (model.fileInfo != null) {
                        model.showLoadingDialog();
                        String source = model.stripRemotePrefix(model.fileInfo.getFile_url());
                        model.webDavApiService.copyFile(CommonUtils.joinPath(pathNormalized, CommonUtils.encodeFileName(model.fileInfo.getName())), source)
                                .compose(model.bindUntilEventDestroy())
                                .subscribe(new SingleTypeFileInfoCopyConsumer(model), new SingleTypeFileInfoDismissErrorHandler(model));
                    }
                } else {
                    if (model.fileInfo != null) {
                        String source = model.stripRemotePrefix(model.fileInfo.getFile_url());
                        model.showLoadingDialog();
                        model.webDavApiService.moveFile(CommonUtils.joinPath(pathNormalized, CommonUtils.encodeFileName(model.fileInfo.getName())), source)
                                .compose(model.bindUntilEventDestroy())
                                .subscribe(new SingleTypeFileRemoveResultConsumer(model), new SingleTypeFileInfoDismissHandler(model));
                    }
                }
            }
        }
    }


}
