/*
 * Displays the shared-folder file list held by ShareViewModel and turns user actions into
 * view-model calls, WebDAV requests or routed screens. Bus events on device and login state reach
 * onEventMessage, which toggles the header, title bar and bottom bar through refreshDeviceStatus
 * and updateShareVisibility. Copy and move first open a folder picker with request codes 4098 and
 * 4097; onActivityResult then sends one request per selected item. Upload screens return through
 * request code 4626, which triggers a reload. The bus is registered in onCreate and unregistered
 * in onDestroy, and the scroll callback attached in onViewCreated is detached in onDestroy.
 */
package app.share;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.share.R;
import com.lorvito.share.BR;
import com.lorvito.share.viewmodel.ShareViewModel;
import com.lorvito.utils.FileUtils;

import app.ui.SureCancelDialogFragment;

import app.util.CommonUtils;
import app.utils.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.data.service.UserManager;
import app.share.databinding.ShareBinding;
import app.image.ImageScrollListener;
import app.listener2.ViewActions;
import app.share.viewmodel.CopyFileErrorConsumer;
import app.share.viewmodel.CopyFileProgressConsumer;
import app.share.viewmodel.DismissLoadingThrowableConsumer;
import app.share.viewmodel.FolderCreateErrorConsumer;
import app.share.viewmodel.LastProgressDismissConsumer;
import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.path.PathUtils;

/**
 * The base dialog fragment is parameterised with the view model and binding types; the three
 * overrides below supply the ShareViewModel instance, the binding variable id and the layout
 * resource.
 */
@Route(path = "/share/share_fragment")
public class ShareFragment extends SureCancelDialogFragment<ShareViewModel, ShareBinding> implements ViewActions {
    /**
     * Anchored to backImage and built by initTopMenu; the backImage click handler rebuilds it if
     * it is still null.
     */
    public PopupMenu topMenu;

    /**
     * Anchored to tag2Text and built by initMoreMenu. updateMoreMenu reads it without a null
     * check, so initMoreMenu must run before any call to updateMoreMenu.
     */
    public PopupMenu moreMenu;

    /**
     * Built once by initUploadDialog. Each option in its listener dismisses it before starting the
     * matching upload flow.
     */
    public UploadDialog uploadDialog;

    /**
     * Kept so that onDestroy can detach this same instance from restoreScrollPosition; it stays
     * null until onViewCreated runs.
     */
    public Observable.OnPropertyChangedCallback viewModelCallback;

    @Override
    public ShareViewModel getViewModel() {
        return createViewModel(ShareViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    /**
     * Events arrive on the main thread because onCreate registers this fragment on the bus. Login
     * and bind changes only recompute the login-based bars. Online and offline events pass false,
     * while the outer-net offline event passes true, which makes refreshDeviceStatus show the
     * offline icon rather than the reconnecting spinner. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            case "from_user_unbind_success_to_all":
            case "from_home_search_bind_device_to_main":
                updateShareVisibility();
                break;
            case "from_device_online_to_all":
            case "from_device_offline_to_all":
                refreshDeviceStatus(false);
                break;
            case "from_device_outer_net_offline_to_all":
                refreshDeviceStatus(true);
                break;
            default:
                break;
        }
    }

    /**
     * A logged-in user sees the bottom layout and no title bar; a logged-out user sees the title
     * bar, which holds the bind-device button, and no bottom layout. refreshDeviceStatus calls
     * this only when the device is reachable, so the offline header overrides it.
     */
    public final void updateShareVisibility() {
        if (UserManager.getInstance().isLoggedIn()) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.includedTitleBar.getRoot().setVisibility(View.GONE);
        } else {
            binding.includedTitleBar.getRoot().setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The menus and the dialog are built before the click listeners that use them. In
        // particular, the tag2Text listener calls updateMoreMenu, which needs moreMenu to exist.
        initTopMenu();
        initMoreMenu();
        initUploadDialog();
        binding.backImage.setOnClickListener(v -> {
            if (null == topMenu) {
                initTopMenu();
            }
            topMenu.show();
        });
        // Item visibility is recomputed from the current selection every time, just before the
        // menu is shown.
        binding.tag2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick(1000L)
            public void onClick(View v) {
                updateMoreMenu();
                moreMenu.show();
            }
        });

        // The empty-state icon opens the upload dialog only when the share allows uploads; the
        // isShowing check prevents a second show call on a dialog that is already open.
        binding.includedEmpty.iconView.setOnClickListener(v -> {
            if (!UserSettings.getInstance().isShareCanUpload()) {
                viewModel.showToast(R.string.share_home_no_upload_permission);
                return;
            }

            if (null == uploadDialog) {
                initUploadDialog();
            }

            if (!uploadDialog.isShowing()) {
                uploadDialog.show();
            }
        });

        binding.includedTitleBar.btnBindDevice.setOnClickListener(v -> startQRCodeActivity());
        // Only logged-in users trigger a status request. The loading dialog opens first; a success
        // hands the response to saveStorageQuota, and an error goes to
        // DismissLoadingThrowableConsumer built with the view model.
        binding.includedHeader.refreshBtn.setOnClickListener(v -> {
            if (UserManager.getInstance().isLoggedIn()) {
                viewModel.showLoadingDialog();
                viewModel.businessLogicApiService.getDeviceStatus()
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(response -> viewModel.saveStorageQuota(response),
                                new DismissLoadingThrowableConsumer(viewModel));
            }
        });

        binding.recyclerView.addOnScrollListener(new ImageScrollListener());
        // ScrollPositionCallback receives this fragment and observes restoreScrollPosition;
        // onDestroy removes it using the viewModelCallback field.
        viewModelCallback = new ScrollPositionCallback(this);
        viewModel.restoreScrollPosition.addOnPropertyChangedCallback(viewModelCallback);

        // Sets the header and bar visibility from the current device flags before any device event
        // has arrived.
        refreshDeviceStatus(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens here and unregistration in onDestroy, so onEventMessage receives
        // events only between those two calls.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4097 is the move picker launched from the more menu, and 4098 is the copy
        // picker. Both are acted on only when the result code is 4369.
        if (4097 == requestCode && 4369 == resultCode) {
            // 处理移动操作
            if (null == data) {
                return;
            }
            // A missing intent or an empty folder path ends the handler without changing anything.
            final String path = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(path)) {
                return;
            }

            // The normalized path is used both for the self-move check below and as the
            // destination prefix for every request.
            final String targetPath = PathUtils.normalizePath(path);
            // 不能移动到自身或其子目录
            for (FilesResource resource : viewModel.items) {
                // A selected item whose href is the target or a whole-segment prefix of it would
                // be moved into itself or one of its descendants, so the whole move is refused. For
                // example, selected "/a/b" with target "/a/b/c" is rejected.
                if (resource.isSelected() && isSameOrDescendant(targetPath, resource.getHref())) {
                    viewModel.showToast(R.string.file_remove_self_error);
                    return;
                }
            }
            // The self-move check runs before the size checks, so its toast takes priority. More
            // than 2000 selected items are refused with a toast, and a count of zero does nothing.
            final int count = viewModel.countSelected();
            if (count > 2000) {
                viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            if (count <= 0) {
                return;
            }
            // The dialog starts at step 1 of count; for example, with 3 selected items it opens as
            // 1 of 3.
            viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, count));
            viewModel.showToast(viewModel.getString(R.string.file_home_dialog_move_task_progress_tips));
            // One move request is issued per selected item, all at once and without waiting for
            // earlier ones. Progress arrives through onTransferProgress in whatever order the
            // responses come back; each answer takes the next value of finished, so the one that
            // finishes last reports count.
            final int[] finished = {0};
            for (FilesResource resource : viewModel.items) {
                if (!resource.isSelected()) {
                    continue;
                }
                // The source is the item's href made relative by the view model. The destination
                // is the target folder joined with the item's space-encoded file name, so each
                // item keeps its name under the target.
                String sourcePath = viewModel.getRelativeHref(resource.getHref());
                viewModel.webDavApiService.moveFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(resource.getFileName())), sourcePath)
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(response -> viewModel.onTransferProgress(++finished[0], count, response),
                                new LastProgressDismissConsumer(viewModel, finished, count));
            }
        } else if (4098 == requestCode && 4369 == resultCode) {
            // 处理复制操作
            if (null == data) {
                return;
            }
            final String path = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(path)) {
                return;
            }

            // Unlike move, copy does not check whether the target lies inside a selected folder.
            final String targetPath = PathUtils.normalizePath(path);
            final int count = viewModel.countSelected();
            // These are the same limits as for move, written as nested checks: nothing happens for
            // zero items, a toast appears above 2000, and otherwise the copy starts.
            if (count > 0) {
                if (count > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                } else {
                    viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, count));
                    viewModel.showToast(viewModel.getString(R.string.file_home_dialog_copy_task_progress_tips));
                    // As with move, one copy request per selected item is sent in parallel. Each
                    // consumer shares the finished count and knows the total.
                    final int[] finished = {0};
                    for (FilesResource resource : viewModel.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }
                        String sourcePath = viewModel.getRelativeHref(resource.getHref());
                        viewModel.webDavApiService.copyFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(resource.getFileName())), sourcePath)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(new CopyFileProgressConsumer(viewModel, finished, count),
                                        new CopyFileErrorConsumer(viewModel, finished, count));
                    }
                }
            }
        } else if (4626 == requestCode && 4608 == resultCode) {
            // 重新加载
            viewModel.loadFiles(false, true, 1);
        } else if (12305 == requestCode && 12306 == resultCode) {
            // Request 12305 comes from the watermark screen. Selection mode is cleared before the
            // reload so the refreshed list has no stale selection.
            viewModel.exitSelectMode();
            // 重新加载
            viewModel.loadFiles(false, true, 1);
        }
    }

    /**
     * Removes one trailing slash from href, then matches either the exact path or a prefix that
     * ends at a path separator. For example, with href "/a/b/" the base is "/a/b": the targets
     * "/a/b" and "/a/b/c" match, but "/a/bc" does not, because it does not start with "/a/b/".
     */
    private static boolean isSameOrDescendant(String target, String href) {
        String base = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
        return target.equals(base) || target.startsWith(base + "/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The callback is null if onViewCreated never ran, so removal is skipped in that case.
        if (null != viewModelCallback) {
            viewModel.restoreScrollPosition.removeOnPropertyChangedCallback(viewModelCallback);
        }

        // This pairs with the register call in onCreate.
        BusRegistry.InstanceHolder.instance.unregister(this);
    }

    /**
     * When neither offline flag is set, the header is hidden and the bars follow the login state.
     * Otherwise the header is shown and both bars are hidden. Inside the header, the spinner and
     * the reconnecting text appear only when the outer-net flag is set and this call did not come
     * from the outer-net offline event. In every other case (a device-offline-only state, or a
     * call with true) the offline icon and the device-offline text are shown.
     */
    public final void refreshDeviceStatus(boolean isDeviceOuterNetOffline) {
        if (!UserManager.getInstance().deviceOffline && !UserManager.getInstance().outerNetOffline) {
            binding.includedHeader.getRoot().setVisibility(View.GONE);
            updateShareVisibility();
        } else {
            binding.includedHeader.getRoot().setVisibility(View.VISIBLE);
            binding.includedTitleBar.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            if (!isDeviceOuterNetOffline && UserManager.getInstance().outerNetOffline) {
                binding.includedHeader.progressImg.setVisibility(View.VISIBLE);
                binding.includedHeader.deviceOuterNetImg.setVisibility(View.GONE);
                binding.includedHeader.deviceReconnecting.setText(R.string.device_reconnecting);
            } else {
                binding.includedHeader.progressImg.setVisibility(View.GONE);
                binding.includedHeader.deviceOuterNetImg.setVisibility(View.VISIBLE);
                binding.includedHeader.deviceReconnecting.setText(R.string.device_offline);
            }
        }
    }

    public void initUploadDialog() {
        // The guard makes sure the listener is attached only once, to a single dialog instance.
        // Each option dismisses the dialog and then calls the matching ViewActions method of this
        // fragment.
        if (null == uploadDialog) {
            uploadDialog = new UploadDialog(getContext());
            uploadDialog.listener = new UploadDialog.UploadListener3() {
                @Override
                public void onPhoto() {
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
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", getString(R.string.dialog_new_folder));
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(BaseApplication.instance.getTopActivity());
                    dialog.arguments = bundle;
                    dialog.callback = new UpdateSingleTextDialog.TextCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm(String inputText) {
                            uploadDialog.dismiss();
                            createFolder(inputText);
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
    public boolean onBackPressed() {
        // Returns true after moving up one folder level, so the back press is consumed. At the
        // root the stack is empty and it returns false, leaving the back press to the caller. The
        // step order is: pop the level, clear the refreshing flag, leave selection mode, drop the
        // saved scroll position, then reload.
        if (!viewModel.folderStack.isEmpty()) {
            viewModel.folderStack.pop();

            ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);

            viewModel.exitSelectMode();
            if (viewModel.isSelectMode.get()) {
                viewModel.exitSelectMode();
            }
            viewModel.removeScrollPosition();
            viewModel.loadFiles(false, true, 1);
            return true;
        }
        return false;
    }

    public final void initTopMenu() {
        // The view-mode items set viewMode to 1 (list) or 2 (tile) and ask the adapter to rebind.
        // The sort items run only on a non-empty list and wrap the synchronous sortItems call in
        // the loading dialog.
        topMenu = new PopupMenu(getContext(), binding.backImage, Gravity.BOTTOM);
        topMenu.inflate(R.menu.home_fileshare_menu);
        topMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (R.id.menu_list_show == itemId) {
                viewModel.viewMode.set(1);
                viewModel.adapter.notifyDataSetChanged();
            } else if (R.id.menu_tile_show == itemId) {
                viewModel.viewMode.set(2);
                viewModel.adapter.notifyDataSetChanged();
            } else if (R.id.menu_order_by_name == itemId) {
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    viewModel.sortItems(viewModel.items, new ResourceNameComparator());
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_order_by_time == itemId) {
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    viewModel.sortItems(viewModel.items, new ResourceTimeComparator());
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_order_by_type == itemId) {
                if (!viewModel.items.isEmpty()) {
                    viewModel.showLoadingDialog();
                    viewModel.sortItems(viewModel.items, new ResourceTypeComparator());
                    viewModel.dismissLoadingDialog();
                }
            } else if (R.id.menu_file_chose == itemId) {
                AppUtils.postEvent("from_other_2_main_bottom_gone", BusRegistry.InstanceHolder.instance);
                viewModel.isLoadMoreEnabled.set(false);
                viewModel.isSelectMode.set(true);
                viewModel.selectAll(false);
            }
            // Every branch returns false, including unmatched items.
            return false;
        });
        // Icons are shown by reflection; see setMenuIconsVisible.
        setMenuIconsVisible(topMenu.getMenu(), true);
    }

    public final void initMoreMenu() {
        moreMenu = new PopupMenu(getContext(), binding.tag2Text, Gravity.BOTTOM);
        moreMenu.inflate(R.menu.home_fileshare_more_menu);
        // Sets the initial item visibility right after the menu is inflated; the tag2Text click
        // handler recomputes it before each show.
        updateMoreMenu();
        moreMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            // A user may change permissions when they are an admin, or when they hold both upload
            // and delete rights. A non-admin must also own every selected item; the first unowned
            // item stops the loop. Any refused case falls through to the read-only toast. For
            // example, a non-admin with both rights who selected 3 items, the second of them
            // unowned, gets that toast.
            if (itemId == R.id.popup_menu_more_change_permission) {
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                boolean isAdmin = AppUtils.isCurrentUserAdmin();
                int tipsRes = R.string.fileshare_no_operation_read_only_file;
                if (isAdmin || UserSettings.getInstance().isShareCanUpload() && UserSettings.getInstance().isShareCanDelete()) {
                    int selectedCount = 0;
                    boolean canChange = true;
                    for (FilesResource resource : viewModel.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }
                        selectedCount++;
                        // 非管理员只能修改自己的文件
                        if (!resource.isOwned() && !isAdmin) {
                            canChange = false;
                            break;
                        }
                    }
                    if (canChange) {
                        // More than 2000 selected items switch the toast to the size-limit
                        // message. Otherwise the dialog passes the chosen permission and the count
                        // to refreshBySortMode.
                        if (selectedCount > 2000) {
                            tipsRes = R.string.file_home_task_exceed_size_limit;
                        } else {
                            final int count = selectedCount;
                            new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(),
                                    permission -> viewModel.refreshBySortMode(count, permission)).show();
                            return false;
                        }
                    }
                }
                viewModel.showToast(tipsRes);
            } else if (itemId == R.id.popup_menu_more_copy) {
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                String rootPath = viewModel.lowerCasePath.get();
                // The picker is rooted at the current path and lists only folders. Its result
                // returns with request code 4098 and is handled by the copy branch of
                // onActivityResult.
                ARouter.getInstance().build("/fileshare/file_select_dirs")
                        .withString("file_select_dirs_root_path", viewModel.lowerCasePath.get())
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .withBoolean("file_select_is_only_show_folder", true)
                        .navigation(BaseApplication.instance.getTopActivity(), 4098);
            } else if (itemId == R.id.popup_menu_more_move) {
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                // This is the same picker as for copy, but request code 4097 routes the result to
                // the move branch.
                ARouter.getInstance().build("/fileshare/file_select_dirs")
                        .withString("file_select_dirs_root_path", viewModel.lowerCasePath.get())
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .withBoolean("file_select_is_only_show_folder", true)
                        .navigation(BaseApplication.instance.getTopActivity(), 4097);
            } else if (itemId == R.id.popup_menu_more_named) {
                // Rename requires exactly one selected item that is not read-only, and a user who
                // is an admin or holds both upload and delete rights. A folder is prefilled with
                // its full name, a file with its name minus the extension.
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < viewModel.countSelected()) {
                    CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    return false;
                }
                if (viewModel.hasReadOnlySelected()) {
                    CommonUtils.showToast(context, getString(R.string.share_home_no_download_permission));
                    return false;
                }
                if (!AppUtils.isCurrentUserAdmin() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                    CommonUtils.showToast(context, getString(R.string.share_home_no_download_permission));
                    return false;
                }
                FilesResource resource = viewModel.getFirstSelected();
                if (null == resource) {
                    return false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                bundle.putString("edtText", resource.isFolder() ? resource.getFileName() : FileUtils.getFileNameWithoutExtension(resource.getFileName()));
                UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(context);
                dialog.arguments = bundle;
                // RenameDialogListener receives this fragment and handles the confirmed name.
                dialog.callback = new RenameDialogListener(this);
                dialog.show();
            } else if (itemId == R.id.popup_menu_more_details) {
                // Details and open both require exactly one selected item.
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < viewModel.countSelected()) {
                    CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    return false;
                }
                viewModel.showFileDetails(viewModel.getFirstSelected());
            } else if (itemId == R.id.popup_menu_more_open) {
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < viewModel.countSelected()) {
                    CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    return false;
                }

                viewModel.openFile(viewModel.getFirstSelected());
            } else if (itemId == R.id.popup_menu_more_add_mark) {
                // Uses the same checks as rename. It then sends a one-element list (the parsed
                // file id, the icon and the href) to the watermark screen, whose result returns as
                // request 12305.
                if (!viewModel.hasSelection()) {
                    CommonUtils.showToast(context, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < viewModel.countSelected()) {
                    CommonUtils.showToast(context, getString(R.string.please_select_single_file));
                    return false;
                }
                if (viewModel.hasReadOnlySelected()) {
                    CommonUtils.showToast(context, getString(R.string.share_home_no_download_permission));
                    return false;
                }
                if (!AppUtils.isCurrentUserAdmin() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                    CommonUtils.showToast(context, getString(R.string.share_home_no_download_permission));
                    return false;
                }

                List<ReClassifiedPersonRequest> list = new ArrayList<>();
                FilesResource firstSelected = viewModel.getFirstSelected();
                list.add(new ReClassifiedPersonRequest(
                        Integer.parseInt(firstSelected.getFileId()),
                        firstSelected.getFileIcon(),
                        firstSelected.getHref()));
                ARouter.getInstance().build("/home/home_add_watermark")
                        .withObject("/add_watermark_data", list)
                        .navigation(getActivity(), 12305);
            }
            return false;
        });
        setMenuIconsVisible(moreMenu.getMenu(), true);
    }

    /**
     * At the root, where there is no parent folder, copy and move are hidden, the permission
     * change is shown and rename depends only on a single selection. Inside a folder, the
     * permission change is hidden and rename, copy and move also require canUpload. For example,
     * two selected files inside a folder with canUpload set show copy and move, but hide rename,
     * details, open and add-mark.
     */
    public final void updateMoreMenu() {
        int selectedCount = viewModel.countSelected();
        boolean justOne = 1 == selectedCount;
        if (!viewModel.hasParentFolder.get()) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_copy).setVisible(false);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_move).setVisible(false);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_change_permission).setVisible(true);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(justOne);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_change_permission).setVisible(false);
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(justOne && viewModel.canUpload.get());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_copy).setVisible(viewModel.canUpload.get());
            moreMenu.getMenu().findItem(R.id.popup_menu_more_move).setVisible(viewModel.canUpload.get());
        }
        moreMenu.getMenu().findItem(R.id.popup_menu_more_details).setVisible(justOne);

        // Short-circuit evaluation means getFirstSelected is called only when exactly one item is
        // selected. Open also stays visible when nothing is selected.
        if (selectedCount > 1 || (justOne && viewModel.getFirstSelected().isFolder())) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_open).setVisible(false);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_open).setVisible(true);
        }

        // Add-mark is shown only when a single image is selected and the selection has no
        // read-only item.
        if (justOne && "image".equals(viewModel.getFirstSelected().getContentType()) && !viewModel.hasReadOnlySelected()) {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(true);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(false);
        }
    }

    // 通过反射让弹出菜单显示图标
    public final void setMenuIconsVisible(Menu menu, boolean visible) {
        try {
            // Looks up the internal MenuBuilder class and calls its hidden setOptionalIconsVisible
            // method. Any exception is caught and dropped, so on failure the menu simply shows
            // without icons.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
            m.setAccessible(true);
            m.invoke(menu, visible);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void uploadOtherFile() {
        if (!UserSettings.getInstance().isShareCanUpload()) {
            viewModel.showToast(R.string.share_home_no_upload_permission);
            return;
        }

        ARouter.getInstance().build("/fileshare/upload_other_file")
                .withString("upload_to_where", PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack))
                .navigation(getActivity(), 4626);
    }

    @Override
    public void uploadPhotoVideo() {
        if (!UserSettings.getInstance().isShareCanUpload()) {
            viewModel.showToast(R.string.share_home_no_upload_permission);
            return;
        }

        ARouter.getInstance().build("/fileshare/upload_photo_video")
                .withString("upload_to_where", PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack))
                .withBoolean("pvUploadType", true)
                .navigation(getActivity(), 4626);
    }

    @Override
    public void uploadMedia() {
        if (!UserSettings.getInstance().isShareCanUpload()) {
            viewModel.showToast(R.string.share_home_no_upload_permission);
            return;
        }

        ARouter.getInstance().build("/fileshare/upload_photo_video")
                .withString("upload_to_where", PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack))
                .withBoolean("pvUploadType", false)
                .navigation(getActivity(), 4626);
    }

    @Override
    public void uploadDocument() {
        if (!UserSettings.getInstance().isShareCanUpload()) {
            viewModel.showToast(R.string.share_home_no_upload_permission);
            return;
        }

        ARouter.getInstance().build("/fileshare/upload_document")
                .withString("upload_to_where", PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack))
                .navigation(getActivity(), 4626);
    }

    @Override
    public void uploadAudio() {
        if (!UserSettings.getInstance().isShareCanUpload()) {
            viewModel.showToast(R.string.share_home_no_upload_permission);
            return;
        }

        ARouter.getInstance().build("/fileshare/upload_audio")
                .withString("upload_to_where", PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack))
                .navigation(getActivity(), 4626);
    }

    @Override
    public void createFolder(String newFolderName) {
        viewModel.showLoadingDialog(R.string.dialog_tips_creating);
        final String folderPath = PathUtils.concatPath(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString(), viewModel.folderStack)
                + "/" + CommonUtils.encodeUrl(newFolderName);
        viewModel.webDavApiService.createFolder(folderPath)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(response -> viewModel.onCreateFolderResponse(folderPath, newFolderName, response),
                        new FolderCreateErrorConsumer(viewModel));
    }

    @Override
    public void restoreBottomBar() {
        // Acts only while selection mode is on, so calling it outside that mode has no effect. The
        // null check covers a call made before the view model is set.
        if (null != viewModel && viewModel.isSelectMode.get()) {
            BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
            viewModel.isLoadMoreEnabled.set(true);
            viewModel.isSelectMode.set(false);
            viewModel.selectAll(false);
        }
    }

    /**
     * The method is annotated as needing the camera permission, with rationale and reject keys. It
     * does nothing when the fragment has no activity.
     */
    @NeedPermission(permissions = {Manifest.permission.CAMERA}
            , rationale = "need_camera_permission"
            , reject = "no_camera_permission")
    private void startQRCodeActivity() {
        if (null == getActivity()) {
            return;
        }
        ARouter.getInstance().build("/zxing/home_qrcode_scan")
                .navigation(getActivity());
    }
}
