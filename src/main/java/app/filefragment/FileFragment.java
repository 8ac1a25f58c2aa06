/*
 * Drives the file browser screen. It wires the toolbar, the bottom selection bar and two popup
 * menus to FileViewModel, which holds the listed items, the folder stack and the selection state,
 * and to that view model's businessLogicApi and webDavApi calls. Some actions work on the selected
 * items right away: favorite, share, rename, privacy and sort. Others open another screen through
 * ARouter with a request code, and onActivityResult matches those codes to run a batch copy or
 * move or to reload the list. Bus events and UserManager flags decide which of three things shows:
 * the offline bar, the bind-device toolbar or the file header. The fragment registers with the bus
 * in onCreate and unregisters in onDestroy, and attaches two property callbacks in onViewCreated
 * that onDestroy detaches.
 */
package app.filefragment;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.net.UserSettings;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;

import app.file.callback.CollectFailureConsumer;
import app.file.callback.CopyFailureConsumer;
import app.file.callback.CopyFailureHandler;
import app.file.callback.CreateDirsErrorConsumer;
import app.file.callback.DeviceStatusErrorConsumer;
import app.file.callback.RemoveFailedConsumer;
import app.file.callback.RemoveFailureConsumer;
import app.file.callback.SetPrivacyFailureConsumer;

import org.greenrobot.eventbus.Subscribe;

import app.listener2.ViewActions;

import app.binding.FileListBinding;

import app.ui.SureCancelDialogFragment;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.CommonUtils;

import app.utils.AppUtils;

import app.path.PathUtils;

import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;

import util.RelativeDateUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path lets other modules build this fragment through ARouter. The class also implements
 * ViewActions, whose upload, folder and bottom-bar methods are overridden further down.
 */
@Route(path = "/file/file_fragment")
public class FileFragment extends SureCancelDialogFragment<FileViewModel, FileListBinding> implements ViewActions {
    /**
     * Popup anchored on the bottom "more" button. createBottomMenu builds it, and
     * updateBottomMenuItems adjusts its items before each later show to match the current
     * selection.
     */
    public PopupMenu shareMenu;
    /**
     * Popup anchored on binding.imageView. It offers list or tile layout, the sort orders and
     * entering selection mode, and createFileMenu builds it.
     */
    public PopupMenu fileMenu;
    /**
     * initUploadDialog creates this lazily. onDestroy dismisses it and sets it to null, and the
     * click handler on the empty view recreates it when it finds null.
     */
    public UploadDialog uploadDialog;
    /**
     * Added to viewModel.isAllSelected in onViewCreated and removed from it in onDestroy. The same
     * instance is kept in the field so the removal finds it.
     */
    public Observable.OnPropertyChangedCallback listChangedCallback;
    /**
     * Added to viewModel.scrollToPosition and paired with its removal the same way as the callback
     * above.
     */
    public Observable.OnPropertyChangedCallback selectionChangedCallback;

    @Override
    public FileViewModel getViewModel() {
        // Gets the view model through the base class's createViewModel with FileViewModel's class,
        // so it matches the generic type parameter.
        return createViewModel(FileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so onEventMessage receives bus events from
        // creation until destruction.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRegistry.InstanceHolder.instance.unregister(this);
        // Each callback is removed only when its field is non-null, which holds once onViewCreated
        // has run at least once.
        if (listChangedCallback != null) {
            viewModel.isAllSelected.removeOnPropertyChangedCallback(listChangedCallback);
        }
        if (selectionChangedCallback != null) {
            viewModel.scrollToPosition.removeOnPropertyChangedCallback(selectionChangedCallback);
        }
        // The dialog is dismissed if showing and then dropped, so no later handler reuses one
        // built for the old context.
        if (uploadDialog != null) {
            if (uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
            uploadDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            // Both online and offline call updateDeviceStatus(false). That method reads the
            // current UserManager flags, not the event, to decide what to show.
            case "from_device_offline_to_all":
            case "from_device_online_to_all":
                updateDeviceStatus(false);
                return;
            case "from_device_outer_net_offline_to_all":
                // Passing true makes the offline icon and text show even while outerNetOffline is
                // set, instead of the reconnecting spinner.
                updateDeviceStatus(true);
                return;
            case "from_user_unbind_success_to_all":
            case "from_home_search_bind_device_to_main":
                // Binding or unbinding only changes whether a cloud device exists, so only the
                // toolbar-versus-header choice is redone.
                updateEmptyView();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The menus and the upload dialog are built up front. The click handlers below rebuild
        // whichever one they find null.
        createFileMenu();
        createBottomMenu();
        initUploadDialog();

        // Opens the upload dialog from the empty view, creating it first if onDestroy cleared it.
        // Nothing happens if the dialog is already showing.
        binding.includeEmpty.collectIcon.setOnClickListener(v -> {
            if (uploadDialog == null) {
                initUploadDialog();
            }
            if (!uploadDialog.isShowing()) {
                uploadDialog.show();
            }
        });

        binding.imageView.setOnClickListener(v -> {
            if (fileMenu == null) {
                createFileMenu();
            }
            fileMenu.show();
        });
        binding.titleBar.bottomWindowCollect.setOnClickListener(v -> {
            if (viewModel.hasSelectedFile()) {
                // Gathers the file ids of the selected items in viewModel.items, in list order.
                List<String> fileList = new ArrayList<>();
                for (FilesResource resource : viewModel.items) {
                    if (resource.isSelected()) {
                        fileList.add(resource.getFileId());
                    }
                }
                // More than 2000 ids are refused with a toast before any request is sent; exactly
                // 2000 is accepted.
                if (fileList.size() > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                } else {
                    viewModel.showLoadingDialog(R.string.dialog_tips_setting);
                    // The favorite flag sent is the inverse of isAllSelected: when it reads true,
                    // the call is setFavorite(false, ids). The same status goes to both
                    // onCollectResult and CollectFailureConsumer.
                    boolean status = !viewModel.isAllSelected.get();
                    viewModel.businessLogicApi.setFavorite(status, fileList)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(response -> viewModel.onCollectResult(status, response), new CollectFailureConsumer(viewModel, status));
                }
            } else {
                viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            }
        });
        binding.titleBar.bottomWindowMore.setOnClickListener(v -> {
            if (viewModel.hasSelectedFile()) {
                // A new menu already calls updateBottomMenuItems inside createBottomMenu. An
                // existing one is refreshed here so its visible items match the current selection.
                if (shareMenu == null) {
                    createBottomMenu();
                } else {
                    updateBottomMenuItems();
                }
                shareMenu.show();
            } else {
                CommonUtils.showToast(context, getString(R.string.please_select_file_tips));
            }
        });
        binding.titleBar.bottomWindowDelete.setOnClickListener(v -> {
            if (viewModel.hasSelectedFile()) {
                // Only asks for confirmation with the tips, sure and cancel strings; no deletion
                // request is made in this handler.
                viewModel.showDialog(viewModel.getString(R.string.tips),
                        viewModel.getString(R.string.file_delete_tips),
                        viewModel.getString(R.string.sure),
                        viewModel.getString(R.string.cancel),
                        1);
            } else {
                viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            }
        });
        binding.titleBar.bottomWindowShare.setOnClickListener(v -> {
            if (viewModel.hasSelectedFile()) {
                // As the branches below read it, type 0 means a share link, 1 means share
                // permissions, and any other value means sharing to a third-party app.
                new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.share-site.example", type -> {
                    if (type == 0) {
                        // 分享链接
                        if (UserSettings.getInstance().isUseMultiFileShare()) {
                            // With the multi-file setting on, up to 2000 selected files may share
                            // one link. With it off, any selection of more than one file is
                            // refused with a toast.
                            if (viewModel.countSelectedFiles() > 2000) {
                                CommonUtils.showToast(context, R.string.file_home_task_exceed_size_limit);
                                return;
                            }
                        } else {
                            if (1 < viewModel.countSelectedFiles()) {
                                CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                                return;
                            }
                        }
                        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), option -> {
                            // Option 0 only shows a toast. Options 1 to 3 differ only in the
                            // expiry text given to generateShareLink: empty, "+7 days" or a picked
                            // date. Each one copies the returned download URL to the clipboard.
                            if (option == 0) {
                                CommonUtils.showToast(context, R.string.fileshare_file_select_share_link_indate);
                            } else if (option == 1) {
                                viewModel.generateShareLink("", (CreateShareResp item) -> CommonUtils.copyToClipboard(context, item.getDownload_url()));
                            } else if (option == 2) {
                                // 7 days
                                viewModel.generateShareLink("+7 days", (CreateShareResp item) -> CommonUtils.copyToClipboard(context, item.getDownload_url()));
                            } else if (option == 3) {
                                DatePickerDialog.OnDateSelectedListener listener = (picker, year, month, day) -> {
                                    // The text has no zero padding. For example, a picker month of
                                    // 2 and a day of 5 give "-3-5" for the last two parts after
                                    // the +1 on the month. RelativeDateUtils.daysFromToday then
                                    // turns the text into the expiry argument.
                                    final String date = year + "-" + (month + 1) + "-" + day;
                                    viewModel.generateShareLink(RelativeDateUtils.daysFromToday(date), (CreateShareResp item) -> CommonUtils.copyToClipboard(context, item.getDownload_url()));
                                };
                                // The earliest selectable instant is now plus 24 × 60 × 60 × 1000
                                // = 86,400,000 ms, one day ahead. The latest is that instant plus
                                // 12 months through CommonUtils.addMonths.
                                long currentTimeMillis = System.currentTimeMillis();
                                currentTimeMillis = currentTimeMillis + (24 * 60 * 60 * 1000);
                                DatePickerDialog dialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(), com.lorvito.fileshare.R.style.alert_dialog, listener, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), currentTimeMillis, CommonUtils.addMonths(currentTimeMillis, 12));
                                dialog.show();
                            }
                        }).show();
                    } else if (type == 1) {
                        // 分享权限
                        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), option -> {
                            // Option 0 only shows a toast. Options 1 and 2 call shareSelectedFiles
                            // with false and true respectively.
                            if (option == 0) {
                                CommonUtils.showToast(context, R.string.fileshare_file_select_share_permission);
                            } else if (option == 1) {
                                viewModel.shareSelectedFiles(false);
                            } else if (option == 2) {
                                viewModel.shareSelectedFiles(true);
                            }
                        }).show();
                    } else {
                        // 分享到第三方
                        viewModel.generateShareLink("", (CreateShareResp shareResp) -> {
                            // A link with empty expiry text is generated first; its download URL
                            // becomes the shared address in the third-party ShareDialog.
                            final String url = shareResp.getDownload_url();
                            FilesResource resource = viewModel.getFirstSelectedFile();
                            // Only items whose content type is "image" pass their icon as the file
                            // path; every other type passes an empty string.
                            String filePath = "image".equals(resource.getContentType()) ? resource.getFileIcon() : "";
                            ShareDialog dialog = new ShareDialog(BaseApplication.instance.getTopActivity(), getString(R.string.default_share_title), "", url, filePath, 0L, new ShareListenerStub(this));
                            dialog.show();
                        });
                    }
                }).show();
            } else {
                CommonUtils.showToast(context, getString(R.string.please_select_file_tips));
            }
        });
        // Calls onDownloadFileToPhone directly, without the hasSelectedFile check the other bottom
        // buttons make.
        binding.titleBar.bottomWindowDownload.setOnClickListener(v -> viewModel.onDownloadFileToPhone());

        // Goes through startQRCodeActivity so the camera permission annotation on that method
        // applies before scanning starts.
        binding.includeToolbar.btnBindDevice.setOnClickListener(v -> startQRCodeActivity());

        binding.includeBottom.refreshBtn.setOnClickListener(v -> {
            // Query the device status again, only when a device is bound
            if (UserManager.getInstance().hasCloudDevices()) {
                // With no bound cloud device the button does nothing. On success, saveSpaceUsage
                // receives the status response; errors go to DeviceStatusErrorConsumer.
                viewModel.showLoadingDialog();
                viewModel.businessLogicApi.getDeviceStatus()
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(response -> viewModel.saveSpaceUsage(response), new DeviceStatusErrorConsumer(viewModel));
            }
        });
        AppUtils.addScrollListener(binding.recyclerView);

        // These callbacks are created once and reused for later views. onDestroy removes the
        // instances the fields hold.
        if (listChangedCallback == null) {
            listChangedCallback = new FileCollectCallback(this);
        }
        // The add runs on every onViewCreated, but always with the single stored instance.
        viewModel.isAllSelected.addOnPropertyChangedCallback(listChangedCallback);

        if (selectionChangedCallback == null) {
            selectionChangedCallback = new ScrollPositionCallback(this);
        }
        viewModel.scrollToPosition.addOnPropertyChangedCallback(selectionChangedCallback);
        // Sets the first visibility of the offline bar, the toolbar and the header from the
        // current UserManager flags.
        updateDeviceStatus(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            // A missing intent or an empty folder path ends the handling without a message.
            if (data == null) {
                return;
            }
            String destination = data.getStringExtra("file_folder_path");
            // Defaults to false when the extra is absent, which sends every request through
            // webDavApi.
            boolean deviceFile = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(destination)) {
                return;
            }
            // Normalized once, so the self-check and every target path use the same form.
            destination = PathUtils.normalizePath(destination);
            if (4098 == requestCode) {
                // Copy the selected files into the chosen folder
                for (FilesResource resource : viewModel.items) {
                    // A destination that is a selected item's folder or lies under it (whole path
                    // segments) would copy that item into itself, so the whole batch is refused.
                    if (resource.isSelected() && (destination + "/").startsWith(resource.getHref().endsWith("/") ? resource.getHref() : resource.getHref() + "/")) {
                        // A single matching item is enough to return before any request is sent.
                        viewModel.showToast(R.string.file_copy_self_error);
                        return;
                    }
                }
                // The count is taken after the self-check. Zero returns silently, and more than
                // 2000 returns with a toast.
                int count = viewModel.countSelectedFiles();
                if (count <= 0) {
                    return;
                }
                if (count > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                // Progress starts at "1 of count"; each result handler receives the number of
                // requests answered so far and the total so it can advance or close the dialog.
                viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, count));
                viewModel.showToast(viewModel.getString(R.string.file_home_dialog_copy_task_progress_tips));
                // One request is issued per selected file without waiting for the previous one, so
                // results may arrive in any order; each callback gets the count of answered
                // requests, so whichever answers last closes the batch.
                final int[] finished = {0};
                for (FilesResource resource : viewModel.items) {
                    if (!resource.isSelected()) {
                        continue;
                    }
                    // The source is the href with the remote prefix stripped. The target is the
                    // destination joined with the file name after its spaces are encoded.
                    String source = viewModel.stripRemotePrefix(resource.getHref());
                    String target = CommonUtils.joinPath(destination, CommonUtils.encodeUrlSpaces(resource.getFileName()));
                    // The USB copy call is used only when the picked folder is a device folder and
                    // the isUseNewUsb setting is on; otherwise webDavApi copies the file.
                    if (deviceFile && UserSettings.getInstance().isUseNewUsb()) {
                        // The source gets space encoding only when containsPercentEncoding reports
                        // false for it.
                        if (!CommonUtils.containsPercentEncoding(source)) {
                            source = CommonUtils.encodeUrlSpaces(source);
                        }
                        // Success and failure both advance the shared counter. With a count of 3,
                        // the third answer to arrive, whichever it is, receives (3, 3).
                        viewModel.businessLogicApi.copyUsbFile(target, source)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(response -> viewModel.onBatchCopyDone(++finished[0], count, response), e -> new CopyFailureConsumer(viewModel, ++finished[0], count).accept(e));
                    } else {
                        viewModel.webDavApi.copyFile(target, source)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(response -> viewModel.onBatchCopyResult(++finished[0], count, response), e -> new CopyFailureHandler(viewModel, ++finished[0], count).accept(e));
                    }
                }
            } else {
                // Move the selected files into the chosen folder
                for (FilesResource resource : viewModel.items) {
                    // For example, destination "/a/b" with a selected href "/a" compares "/a/b/"
                    // against "/a/", which matches and refuses the batch. An href of "/ab" gives
                    // "/ab/", which does not match, so the move is allowed.
                    if (resource.isSelected() && (destination + "/").startsWith(resource.getHref().endsWith("/") ? resource.getHref() : resource.getHref() + "/")) {
                        viewModel.showToast(R.string.file_remove_self_error);
                        return;
                    }
                }
                int count = viewModel.countSelectedFiles();
                // The same two count checks as the copy branch, in the other order. Either failing
                // check returns before any request.
                if (count > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                if (count <= 0) {
                    return;
                }
                viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, count));
                viewModel.showToast(viewModel.getString(R.string.file_home_dialog_move_task_progress_tips));
                final int[] finished = {0};
                for (FilesResource resource : viewModel.items) {
                    if (!resource.isSelected()) {
                        continue;
                    }
                    String source = viewModel.stripRemotePrefix(resource.getHref());
                    String target = CommonUtils.joinPath(destination, CommonUtils.encodeUrlSpaces(resource.getFileName()));
                    // As in the copy branch, moveUsbFile is used only for device folders with
                    // isUseNewUsb on. The result and failure handlers are the move ones, not the
                    // copy ones.
                    if (deviceFile && UserSettings.getInstance().isUseNewUsb()) {
                        if (!CommonUtils.containsPercentEncoding(source)) {
                            source = CommonUtils.encodeUrlSpaces(source);
                        }
                        viewModel.businessLogicApi.moveUsbFile(target, source)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(response -> viewModel.onBatchRemoveDone(++finished[0], count, response), e -> new RemoveFailedConsumer(viewModel, ++finished[0], count).accept(e));
                    } else {
                        viewModel.webDavApi.moveFile(target, source)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(response -> viewModel.onBatchRemoveResponse(++finished[0], count, response), e -> new RemoveFailureConsumer(viewModel, ++finished[0], count).accept(e));
                    }
                }
            }
        } else if (4625 == requestCode && 4608 == resultCode) {
            // After an upload screen returns result 4608, the list is reloaded with
            // loadFiles(false, true, 1), the same call onBackPressed uses.
            viewModel.loadFiles(false, true, 1);
        } else if (12305 == requestCode && 12306 == resultCode) {
            // Selection mode is left before the reload because the watermark screen was opened for
            // a selected file.
            viewModel.exitSelectionMode();
            viewModel.loadFiles(false, true, 1);
        }
    }

    @NeedPermission(permissions = "android.permission.CAMERA", rationale = "need_camera_permission", reject = "no_camera_permission")
    private void startQRCodeActivity() {
        startQrScan(this);
    }

    static void startQrScan(final FileFragment fragment) {
        // Without an attached activity there is nothing to navigate from, so the scan is not
        // started.
        if (fragment.getActivity() == null) {
            return;
        }

        ARouter.getInstance().build("/zxing/home_qrcode_scan").navigation(fragment.getActivity());
    }

    public final void updateDeviceStatus(boolean isDeviceOuterNetOffline) {
        // The offline bar replaces both the bind toolbar and the file header whenever either flag
        // is set.
        if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
            binding.includeBottom.getRoot().setVisibility(View.VISIBLE);
            binding.includeToolbar.getRoot().setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.GONE);

            // If outerNetOffline is false (so deviceOffline caused the bar) or the argument is
            // true, the offline icon and text show. Only an argument of false with outerNetOffline
            // true shows the spinner and the reconnecting text.
            if (isDeviceOuterNetOffline || !UserManager.getInstance().outerNetOffline) {
                binding.includeBottom.progressImg.setVisibility(View.GONE);
                binding.includeBottom.deviceOuterNetImg.setVisibility(View.VISIBLE);
                binding.includeBottom.deviceReconnecting.setText(R.string.device_offline);
            } else {
                binding.includeBottom.progressImg.setVisibility(View.VISIBLE);
                binding.includeBottom.deviceOuterNetImg.setVisibility(View.GONE);
                binding.includeBottom.deviceReconnecting.setText(R.string.device_reconnecting);
            }
        } else {
            // When both flags are clear, the bar hides and updateEmptyView picks between the
            // toolbar and the header.
            binding.includeBottom.getRoot().setVisibility(View.GONE);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // With a bound cloud device the file header shows and the bind toolbar hides; without one
        // it is the reverse. One of the two is visible after each call.
        if (UserManager.getInstance().hasCloudDevices()) {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.includeToolbar.getRoot().setVisibility(View.GONE);
        } else {
            binding.includeToolbar.getRoot().setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
        }
    }

    public final void createBottomMenu() {
        // Gravity.TOP opens the menu toward the top of the more button.
        shareMenu = new PopupMenu(context, binding.titleBar.bottomWindowMore, Gravity.TOP);
        shareMenu.inflate(com.lorvito.fileshare.R.menu.share_file_bottom_window_menu);
        updateBottomMenuItems();
        // The no-person item is removed right after inflating, so it never appears in this menu.
        shareMenu.getMenu().removeItem(com.lorvito.fileshare.R.id.popup_menu_no_person);
        // Every branch ends at return false. Each action first checks hasSelectedFile and shows a
        // toast when nothing is selected.
        shareMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.popup_menu_named) {
                // 文件命名
                if (viewModel.hasSelectedFile()) {
                    // Renaming needs exactly one selected item; more than one gets a toast.
                    if (1 < viewModel.countSelectedFiles()) {
                        CommonUtils.showToast(context, getString(com.lorvito.fileshare.R.string.please_select_single_file));
                    } else {
                        FilesResource resource = viewModel.getFirstSelectedFile();
                        if (resource == null) {
                            return false;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                        // Folders show their full name for editing; file names go through
                        // FileUtils.getFileNameWithoutExtension first.
                        if (resource.isFolder()) {
                            bundle.putString("edtText", resource.getFileName());
                        } else {
                            bundle.putString("edtText", FileUtils.getFileNameWithoutExtension(resource.getFileName()));
                        }
                        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(context);
                        dialog.arguments = bundle;
                        // RenameDialogListener receives the text the user confirms.
                        dialog.callback = new RenameDialogListener(this);
                        dialog.show();
                    }
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_set_private) {
                // 设置隐私
                if (viewModel.hasSelectedFile()) {
                    if (!viewModel.hasSelectedFile()) {
                        viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
                        return false;
                    }
                    // The count limits match the copy and move batches: more than 2000 gets a
                    // toast, and zero returns without one.
                    int count = viewModel.countSelectedFiles();
                    if (count > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (count <= 0) {
                        return false;
                    }
                    viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, count));
                    viewModel.showToast(viewModel.getString(R.string.file_home_dialog_task_progress_tips));
                    final int[] finished = {0};
                    // Each selected file is moved into /remote.php/dav/secret/<userId>/<name> with
                    // its own request; each callback gets the count of answered requests, so
                    // whichever answers last closes the batch.
                    for (FilesResource resource : viewModel.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }
                        // As in copy and move, the source is the href with the remote prefix
                        // stripped, and the new name has its spaces encoded.
                        String source = viewModel.stripRemotePrefix(resource.getHref());
                        viewModel.webDavApi.moveFile(new StringBuilder("/remote.php/dav/secret/")
                                .append(UserManager.getInstance().getUser().getUserId()).append("/")
                                .append(CommonUtils.encodeUrlSpaces(resource.getFileName())).toString(), source)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(response -> viewModel.onSetPrivacyResult(++finished[0], count, response), e -> new SetPrivacyFailureConsumer(viewModel, ++finished[0], count).accept(e));
                    }
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_copy) {
                // 拷贝
                if (viewModel.hasSelectedFile()) {
                    // Copy and move open the same folder picker. 4098 here, and 4097 for move, is
                    // both put into the postcard and used as the navigation request code, which is
                    // how onActivityResult tells copy from move.
                    Postcard postcard = ARouter.getInstance().build("/fileshare/file_select_dirs_root");
                    AppUtils.putIntAndBoolean(1, postcard.withInt("file_select_dirs_request_code", 4098),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(getActivity(), 4098);
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_move) {
                // 移动
                if (viewModel.hasSelectedFile()) {
                    Postcard postcard = ARouter.getInstance().build("/fileshare/file_select_dirs_root");
                    AppUtils.putIntAndBoolean(1, postcard.withInt("file_select_dirs_request_code", 4097),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(getActivity(), 4097);
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_file_details) {
                // 文件详情
                if (viewModel.hasSelectedFile()) {
                    // Details, and opening below, both need exactly one selected item.
                    if (1 < viewModel.countSelectedFiles()) {
                        CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    } else {
                        viewModel.showFileDetails(viewModel.getFirstSelectedFile());
                    }
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_file_open) {
                // 打开
                if (viewModel.hasSelectedFile()) {
                    if (1 < viewModel.countSelectedFiles()) {
                        CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    } else {
                        viewModel.openFile(viewModel.getFirstSelectedFile());
                    }
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            } else if (itemId == R.id.popup_menu_add_mark) {
                // 加水印
                if (viewModel.hasSelectedFile()) {
                    if (1 < viewModel.countSelectedFiles()) {
                        CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    } else {
                        List<ReClassifiedPersonRequest> reClassifiedPersonRequest = new ArrayList<>();
                        FilesResource filesResource = viewModel.getFirstSelectedFile();
                        // The file id is parsed with Integer.parseInt, so it must be decimal
                        // integer text. The list holds one request built from the id, icon and
                        // href.
                        reClassifiedPersonRequest.add(new ReClassifiedPersonRequest(Integer.parseInt(filesResource.getFileId()), filesResource.getFileIcon(), filesResource.getHref()));
                        // Request code 12305 sends the result to onActivityResult, which leaves
                        // selection mode and reloads when the result code is 12306.
                        ARouter.getInstance().build("/home/home_add_watermark")
                                .withObject("/add_watermark_data", reClassifiedPersonRequest)
                                .navigation(getActivity(), 12305);
                    }
                } else {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                }
            }
            return false;
        });
    }

    public final void updateBottomMenuItems() {
        // Rename, details and open are shown for zero or one selected item and hidden for two or
        // more.
        if (1 < viewModel.countSelectedFiles()) {
            shareMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            shareMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            shareMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            shareMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            shareMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            shareMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        // Runs after the count-based block, so a single selected folder keeps rename and details
        // but loses open.
        if (viewModel.countSelectedFiles() == 1
                && viewModel.getFirstSelectedFile().isFolder()) {
            shareMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }
        // The watermark item is visible only for exactly one selected item whose content type is
        // "image". Zero selected items hide it as well.
        if (viewModel.countSelectedFiles() == 1
                && "image".equals(viewModel.getFirstSelectedFile().getContentType())) {
            shareMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            shareMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    public final void createFileMenu() {
        // Gravity.BOTTOM opens this menu below binding.imageView.
        fileMenu = new PopupMenu(getContext(), binding.imageView, Gravity.BOTTOM);
        fileMenu.inflate(R.menu.home_fileshare_menu);
        fileMenu.setOnMenuItemClickListener(item -> {
            if (R.id.menu_list_show == item.getItemId()) {
                // Layout style 1 is set by the list item and 2 by the tile item.
                // notifyDataSetChanged makes the adapter rebind its rows with the new style.
                viewModel.layoutStyle.set(1);
                viewModel.adapter.notifyDataSetChanged();
            } else if (R.id.menu_tile_show == item.getItemId()) {
                viewModel.layoutStyle.set(2);
                viewModel.adapter.notifyDataSetChanged();
            } else if (R.id.menu_order_by_name == item.getItemId()) {
                // Sorting is skipped for an empty list. Otherwise the loading dialog is shown and
                // dismissed around a synchronous sortItems call with the chosen comparator.
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    ResourceNameComparator comparator = new ResourceNameComparator();
                    viewModel.sortItems(comparator);
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_order_by_time == item.getItemId()) {
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    ResourceTimeComparator comparator = new ResourceTimeComparator();
                    viewModel.sortItems(comparator);
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_order_by_type == item.getItemId()) {
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    ResourceTypeComparator comparator = new ResourceTypeComparator();
                    viewModel.sortItems(comparator);
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_file_chose == item.getItemId()) {
                // Entering selection mode posts the bottom-gone string on the bus, turns load-more
                // off, sets isSelecting and clears every selection. restoreBottomBar undoes each
                // of these steps.
                AppUtils.dispatchString("from_other_2_main_bottom_gone", BusRegistry.InstanceHolder.instance);
                viewModel.isLoadMoreEnabled.set(false);
                viewModel.isSelecting.set(true);
                viewModel.setAllSelected(false);
            }
            return false;
        });
        Method method;
        Menu menu = fileMenu.getMenu();
        // Make the menu icons visible through the hidden MenuBuilder API
        try {
            // The MenuBuilder method is looked up and called through reflection. If the class or
            // method is missing, the exception is caught and the menu shows without icons.
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            method = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            method.setAccessible(true);
            method.invoke(menu, true);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void initUploadDialog() {
        // The dialog and its listener are built only while the field is null, so callers may call
        // this repeatedly.
        if (uploadDialog == null) {
            uploadDialog = new UploadDialog(getContext());
            uploadDialog.listener = new UploadDialog.UploadListener3() {
                @Override
                public void onPhoto() {
                    // Each upload choice closes the dialog first, then opens the matching upload
                    // screen.
                    uploadDialog.dismiss();
                    uploadPhotoVideo();
                }

                @Override
                public void onVideo() {
                    uploadDialog.dismiss();
                    uploadMedia();
                }

                @Override
                public void onNewDir() {
                    // Creating a folder leaves the upload dialog open until the name is confirmed.
                    // Cancel does nothing, so the upload dialog stays open.
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", getString(R.string.dialog_new_folder));
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(BaseApplication.instance.getTopActivity());
                    dialog.arguments = bundle;
                    dialog.callback = new UpdateSingleTextDialog.TextCallback() {
                        @Override
                        public void onConfirm(String text) {
                            // Confirm closes the upload dialog and passes the raw text to
                            // createFolder, which encodes it.
                            uploadDialog.dismiss();
                            createFolder(text);
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    dialog.show();
                }

                @Override
                public void onDocument() {
                    uploadDialog.dismiss();
                    uploadDocument();
                }

                @Override
                public void onAudio() {
                    uploadDialog.dismiss();
                    uploadAudio();
                }

                @Override
                public void onOtherFile() {
                    uploadDialog.dismiss();
                    uploadOtherFile();
                }
            };
        }
    }

    @Override
    public void uploadOtherFile() {
        // The upload target is "/remote.php/dav/files/" plus the current user id from
        // appendCurrentUserId, with the folder stack joined by concatPath. Request code 4625 makes
        // onActivityResult reload the list on result 4608.
        ARouter.getInstance().build("/fileshare/upload_other_file").withString("upload_to_where", PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")), viewModel.folderStack)).navigation(getActivity(), 4625);
    }

    @Override
    public void uploadPhotoVideo() {
        // pvUploadType is true here and false in uploadMedia; it is the only difference between
        // the two uses of the same upload route.
        ARouter.getInstance().build("/fileshare/upload_photo_video").withBoolean("pvUploadType", true).withString("upload_to_where", PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")), viewModel.folderStack)).navigation(getActivity(), 4625);
    }

    @Override
    public void uploadAudio() {
        ARouter.getInstance().build("/fileshare/upload_audio").withString("upload_to_where", PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")), viewModel.folderStack)).navigation(getActivity(), 4625);
    }

    @Override
    public void uploadMedia() {
        ARouter.getInstance().build("/fileshare/upload_photo_video").withBoolean("pvUploadType", false).withString("upload_to_where", PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")), viewModel.folderStack)).navigation(getActivity(), 4625);
    }

    @Override
    public void uploadDocument() {
        ARouter.getInstance().build("/fileshare/upload_document").withString("upload_to_where", PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")), viewModel.folderStack)).navigation(getActivity(), 4625);
    }

    @Override
    public void createFolder(String folderName) {
        FileViewModel viewModel = this.viewModel;
        viewModel.showLoadingDialog(R.string.dialog_tips_creating);
        // The folder name goes through encodeUrlComponent and is appended after "/" to the current
        // folder path. onCreateFolderResult receives both the encoded path and the raw name.
        String fileName = PathUtils.concatPath(AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/"))
                , viewModel.folderStack) + "/" + CommonUtils.encodeUrlComponent(folderName);
        viewModel.webDavApi.createFolder(fileName)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(item -> viewModel.onCreateFolderResult(fileName, folderName, item), new CreateDirsErrorConsumer(viewModel));
    }

    /**
     * 恢复底部选择工具栏
     */
    @Override
    public void restoreBottomBar() {
        // The null and isSelecting checks make this do nothing outside selection mode.
        if (viewModel != null && viewModel.isSelecting.get()) {
            // Reverses the menu_file_chose steps: posts the bottom-visible event, turns load-more
            // back on, turns selection off and clears it.
            BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
            viewModel.isLoadMoreEnabled.set(true);
            viewModel.isSelecting.set(false);
            viewModel.setAllSelected(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Inside a subfolder, back pops one level, reloads and returns true so the press is
        // consumed. At the root it returns false, leaving the press to the caller.
        if (!viewModel.folderStack.isEmpty()) {
            ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);
            // The refresh flag is cleared just before this through a cast to
            // BaseRefreshRecyclerViewModel, so the view model must extend that class.
            viewModel.folderStack.pop();
            if (viewModel.isSelecting.get()) {
                viewModel.exitSelectionMode();
            }
            // Selection mode is left and the saved scroll position cleared before the parent
            // folder's first page is loaded.
            viewModel.clearScrollPosition();
            viewModel.loadFiles(false, true, 1);
            return true;
        }
        return false;
    }
}
