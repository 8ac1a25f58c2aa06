/*
 * Shows the current user's remote file list and turns taps into FileViewModel calls. The title bar
 * opens an upload dialog and a view and sort popup. In selection mode the bottom bar collects,
 * deletes, downloads and shares items, and a second popup copies, moves, renames or makes them
 * private. Copy and move open a folder picker whose result comes back through onActivityResult.
 * The fragment registers with the event bus in onCreate and unregisters in onDestroy, and it swaps
 * between the list and a bind-device layout when bind or unbind events arrive.
 */
package com.lorvito.file.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.database.greendao.UserManager;
import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.file.BR;
import com.lorvito.file.R;
import com.lorvito.file.databinding.FragmentFileBinding;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.home.IFileShareFragment;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.nextcloud.utils.PathUtil;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.thirdloginshare.listener.ShareListener;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.StringUtils;
import com.lorvito.utils.ToastUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFragment extends BaseDialogFragment<FileViewModel, FragmentFileBinding> implements IFileShareFragment {
    /**
     * Static join point part for the execution of startQRCodeActivity. It is built once in the
     * static initializer and combined with the current instance on each call, so the permission
     * aspect receives a description of the intercepted method.
     */
    private static JoinPoint.StaticPart mStartQRCodeActivityPart;
    /**
     * Popup for the title-bar menu button. It is built in onViewCreated and rebuilt by the click
     * handler if it is still null.
     */
    private PopupMenu mTopRightPopupMenu;
    /**
     * Popup for the bottom More button. It is built in onViewCreated and rebuilt on click if it is
     * null.
     */
    private PopupMenu mBottomRightPopupMenu;
    /**
     * Upload dialog, created at most once by initUploadDialog. onDestroy dismisses it and sets it
     * back to null.
     */
    private UploadDialog mUploadDialog;

    static {
        initJoinPoints();
    }

    /**
     * Describes startQRCodeActivity to AspectJ: its modifiers, name, declaring class, empty
     * parameter and exception lists, and void return type. 270 is the line number stored with the
     * static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FileFragment.java", FileFragment.class);
        mStartQRCodeActivityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startQRCodeActivity", "com.lorvito.file.view.fragment.FileFragment", "",
                        "", "", "void"), 270);
    }

    /**
     * Acts only for request codes 4097 (move) and 4098 (copy), as launched from the bottom popup,
     * and only when the result code is 4369. Every other result is passed to super and otherwise
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((4097 == requestCode
                || 4098 == requestCode)
                && 4369 == resultCode) {
            // A missing intent or an empty folder path means no target was chosen, so nothing is
            // moved or copied.
            if (null == data) return;
            String folderPath = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(folderPath)) return;
            // The picked path goes through PathUtil.secretPath before the view model receives it.
            folderPath = PathUtil.secretPath(folderPath);
            // 4098 was used for copy and 4097 for move, so this branch decides which view model
            // operation runs.
            if (4098 == requestCode) {
                mViewModel.onCopyToOtherFolderSpace(folderPath);
            } else {
                mViewModel.onMoveToHomeFolderSpace(folderPath);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    public FileViewModel getViewModel() {
        // Looks the view model up by class through the base class helper.
        return getViewModelByProviders(FileViewModel.class);
    }

    /**
     * Builds the dialog only on the first call; later calls do nothing while mUploadDialog is
     * non-null. Each upload entry dismisses the dialog and routes to an upload screen. It passes
     * as upload_to_where the path that PathUtil.getCurrentPath builds from
     * "/remote.php/dav/files/" plus the user id and the view model's stack of entered folders.
     */
    public void initUploadDialog() {
        if(mUploadDialog == null){
            mUploadDialog = new UploadDialog(getContext());
            mUploadDialog.setDialogClickListener(new UploadDialog.UploadDialogClickListener() {
                @Override
                public void onUploadPhotoClick() {
                    mUploadDialog.dismiss();
                    // Photo and video share one route; pvUploadType false selects photos.
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", false)
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/"
                                    + UserManager.getInstance().getUser()
                                    .getUserId(), mViewModel.mDirEnterStacks)).navigation();
                }

                @Override
                public void onUploadVideoClick() {
                    mUploadDialog.dismiss();
                    // Same route as photos; pvUploadType true selects videos.
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", true)
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/"
                                    + UserManager.getInstance().getUser()
                                    .getUserId(), mViewModel.mDirEnterStacks)).navigation();
                }

                @Override
                public void onUploadDocumentClick() {
                    mUploadDialog.dismiss();

                    // Documents, audio and other files each have their own route and carry no type
                    // flag.
                    ARouter.getInstance().build("/fileshare/upload_document")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/"
                                    + UserManager.getInstance().getUser()
                                    .getUserId(), mViewModel.mDirEnterStacks)).navigation();
                }

                @Override
                public void onUploadAudioClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_audio")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/"
                                    + UserManager.getInstance().getUser()
                                    .getUserId(), mViewModel.mDirEnterStacks)).navigation();
                }

                @Override
                public void onUploadOtherFileClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_other_file")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/"
                                    + UserManager.getInstance().getUser()
                                    .getUserId(), mViewModel.mDirEnterStacks)).navigation();
                }

                @Override
                public void onNewDirClick() {
                    // The folder-name dialog is shown on the current activity while the upload
                    // dialog stays open. Only a confirm sends the name to onRequestCreateFolder
                    // and closes the upload dialog; cancel leaves both as they were.
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog.Builder()
                            .setTitleText(getString(R.string.dialog_new_folder))
                            .setOnUpdateSingleTextClickListener(new UpdateSingleTextDialog.OnUpdateSingleTextClickListener() {
                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onConfirmClick(String content) {
                                    mViewModel.onRequestCreateFolder(content);
                                    mUploadDialog.dismiss();
                                }
                            }).build(BaseApplication.getInstance().getCurActivity());
                    dialog.show();
                }
            });

        }
    }
    /**
     * Menus and the upload dialog are built before the listeners that show them. checkUnBindDevice
     * runs last, so the first layout matches the stored bind state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTopRightPopupMenu();
        initBottomRightPopupMenu();
        initUploadDialog();
        setViewClickListener();
        checkUnBindDevice();
    }

    /**
     * Delivered on the main thread because it changes view visibility. Both a bind from search and
     * a successful unbind recheck which layout is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if ("from_home_search_bind_device_to_main".equals(message.getIndex())
                || "from_user_unbind_success_to_all".equals(message.getIndex())) {
            checkUnBindDevice();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events are received for the
        // fragment's whole lifetime.
        EventBusManager.getInstance().register(this);
    }

    /**
     * 检查是否已绑定设备，并切换显示文件列表或未绑定布局
     */
    private void checkUnBindDevice() {
        if (UserManager.getInstance().hasBindDevice()) {
            mBinding.fileRootLl.setVisibility(View.VISIBLE);
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.fileRootLl.setVisibility(View.GONE);
        }
    }

    /**
     * Enters selection mode in three steps. It posts an event that hides the main bottom bar, sets
     * isSelectedHandler (which onCloseSelectedView checks), and tells the view model to switch the
     * list. onCloseSelectedView undoes each step.
     */
    private void onShowSelectedView() {
        //进入选择模式需要隐藏底部bottom
        EventBusManager.getInstance().post(new EventMessage<>("from_other_2_main_bottom_gone"));
        mViewModel.isSelectedHandler.set(true);
        mViewModel.onShowSelectedView(false);
    }

    private void setViewClickListener() {
        mBinding.titleBar.ivShareTitleAddUpload.setOnClickListener(v -> {
            // Recreates the dialog if it has been cleared, and skips show() when it is already
            // visible so it is not shown twice.
            if(mUploadDialog == null) initUploadDialog();
            if (!mUploadDialog.isShowing()) mUploadDialog.show();
        });

        mBinding.titleBar.ivShareTitleMenu.setOnClickListener(v -> {
            if (null == mTopRightPopupMenu) initTopRightPopupMenu();
            mTopRightPopupMenu.show();
        });

        mBinding.bottomViewAction.bottomWindowCollect.setOnClickListener((view) -> mViewModel.onCollectedItems());

        // Needs at least one selected item before the popup opens; each popup branch checks the
        // selection again.
        mBinding.bottomViewAction.bottomWindowMore.setOnClickListener((view) -> {
            if(!mViewModel.checkHasSelectedItems()) {
                ToastUtils.showDefToast(mContext, getString(R.string.please_select_file_tips));
                return;
            }

            if(null == mBottomRightPopupMenu) initBottomRightPopupMenu();
            mBottomRightPopupMenu.show();
        });

        mBinding.bottomViewAction.bottomWindowDelete.setOnClickListener((view) -> mViewModel.onDeleteItems());

        // Sharing also needs a selection. The single-item limit is checked later, inside the share
        // dialog callback.
        mBinding.bottomViewAction.bottomWindowShare.setOnClickListener((view) -> {
            if (!mViewModel.checkHasSelectedItems()) {
                ToastUtils.showDefToast(mContext, getString(R.string.please_select_file_tips));
                return;
            }

            showShareDialog();
        });

        mBinding.bottomViewAction.bottomWindowDownload.setOnClickListener(v -> mViewModel.onDownloadFileToPhone());

        mBinding.unbindDeviceLayout.btnBindDevice.setOnClickListener(v -> startQRCodeActivity());

        // Attaches PauseOnScrollListener to the file list's scroll events.
        mBinding.recyclerView.addOnScrollListener(new PauseOnScrollListener());
    }

    /**
     * 通过权限切面检查相机权限后再执行 startQRCodeActivityBody
     */
    @NeedPermission(permissions = Manifest.permission.CAMERA, rationale = "need_camera_permission",
            reject = "no_camera_permission")
    private void startQRCodeActivity() {
        // The call is wrapped. A join point for this instance is built from the static part, and
        // the instance and join point are packed into a StartQRCodeClosure that is handed to the
        // aspect's around advice. The scanner opens only if the advice runs the closure, which
        // then calls startQRCodeActivityBody.
        try {
            JoinPoint point = Factory.makeJP(mStartQRCodeActivityPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StartQRCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged instead
            // of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only through StartQRCodeClosure. It returns quietly when the fragment is detached,
     * because navigation uses the activity as its context.
     */
    static final void startQRCodeActivityBody(FileFragment fragment, JoinPoint point) {
        if (fragment.getActivity() == null) {
            return;
        }

        ARouter.getInstance().build("/home/home_qrcode_scan").navigation(fragment.getActivity());
    }

    /**
     * Type 0 opens the link-expiry dialog, type 1 opens the share-permission dialog, and any other
     * value generates a link with no expiry and opens the platform share dialog with its download
     * URL. Types 0 and the default need exactly one selected item; type 1 accepts several.
     */
    private void showShareDialog() {
        CustomShareDialog customShareDialog = new CustomShareDialog(BaseApplication.getInstance().getCurActivity(), "www.fileshare.example",
                type -> {
                    if (type == 0) { //设置链接
                        if (1 < mViewModel.hasSelectedItemsCount()) {
                            ToastUtils.showDefToast(mContext, getString(R.string.please_select_single_file));
                            return;
                        }
                        showAmendTimeDialog();
                    } else if (type == 1) { //共享权限
                        showSharePermissionDialog();
                    } else { //生成链接后弹出分享
                        if (1 < mViewModel.hasSelectedItemsCount()) {
                            ToastUtils.showDefToast(mContext, getString(R.string.please_select_single_file));
                            return;
                        }
                        // An empty expiry string is passed here, the same as "keep current" in the
                        // expiry dialog.
                        mViewModel.onGenerateLink("", (resp) -> showMoreShareDialog(resp.getDownload_url()));
                    }
                });
        customShareDialog.show();
    }

    /**
     * 修改链接有效期
     */
    private void showAmendTimeDialog() {
        // Type 0 only prompts for a choice. Types 1 to 3 each generate a link with a different
        // expiry string and pass its download URL to StringUtils.copyUrl. The expiry is empty for
        // type 1, one week ahead for type 2, and a picked date for type 3.
        CustomShareAmendDialog customShareAmendDialog = new CustomShareAmendDialog(BaseApplication.getInstance().getCurActivity(),
                type -> {
                    if (type == 0) {
                        ToastUtils.showToast(mContext, "请选择链接有效期");
                    } else if (type == 1) { //保持当前
                        mViewModel.onGenerateLink("", (resp) -> StringUtils.copyUrl(mContext, resp.getDownload_url()));
                    } else if (type == 2) { //一周后有效
                        // 604800000 ms is 7 × 24 × 3600 × 1000, one week from now, formatted as
                        // yyyy-MM-dd.
                        String dateTaken = DateUtils.formatTime(System.currentTimeMillis() + 604800000, "yyyy-MM-dd");
                        mViewModel.onGenerateLink(dateTaken, (resp) -> StringUtils.copyUrl(mContext, resp.getDownload_url()));
                    } else if (type == 3) { // 自定义，弹出时间选择器
                        showAmendCustomTimeDialog((view, year, monthOfYear, dayOfMonth) -> {
                            // The picker's month is zero-based, hence the +1. The parts are not
                            // zero-padded, so month index 2 and day 5 give "-3-5" after the year.
                            String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            mViewModel.onGenerateLink(time, (resp) -> StringUtils.copyUrl(mContext, resp.getDownload_url()));
                        });
                    }
                });
        customShareAmendDialog.show();
    }

    /**
     * 时间选择器
     */
    private void showAmendCustomTimeDialog(DatePickerDialog.OnDateSetListener listener) {
        // The earliest selectable time is now plus 86,400,000 ms (one day), so today cannot be
        // picked. The latest comes from DateUtils.getTimesNextMonth(now, 12), and the picker opens
        // on the current date.
        long now = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
        DatePickerDialog datePickerDialog = new DatePickerDialog(BaseApplication.getInstance().getCurActivity(),
                com.lorvito.fileshare.R.style.alert_dialog, listener, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay(),
                now,
                DateUtils.getTimesNextMonth(now, 12));
        datePickerDialog.show();
    }

    /**
     * 共享权限
     */
    private void showSharePermissionDialog() {
        // Type 0 only prompts. Type 1 passes false and type 2 passes true to onShareToMoment,
        // matching view-only and view-and-download.
        CustomSharePermissionDialog dialog = new CustomSharePermissionDialog(BaseApplication.getInstance().getCurActivity(),
                type -> {
                    if (type == 0) {
                        ToastUtils.showToast(mContext, "请选择共享权限");
                    } else if (type == 1) { //只查看
                        mViewModel.onShareToMoment(false);
                    } else if (type == 2) { //查看并下载
                        mViewModel.onShareToMoment(true);
                    }
                });
        dialog.show();
    }

    /**
     * Opens the platform share sheet for the generated URL. All listener callbacks are empty, so
     * success, failure and start are ignored.
     */
    private void showMoreShareDialog(String url) {
        ShareDialog shareDialog = new ShareDialog(BaseApplication.getInstance().getCurActivity(),
                "示例网盘", "", url,
                "", 0, new ShareListener() {
            @Override
            public void onShareFailure() {

            }

            @Override
            public void onShareStart(Platform platform) {

            }

            @Override
            public void onShareSuccess(Platform platform) {

            }
        });
        shareDialog.show();
    }

    private void initBottomRightPopupMenu() {
        // Anchored above the More button with gravity TOP. The menu comes from the fileshare
        // module, and two of its items are removed right after inflation so they never appear.
        mBottomRightPopupMenu = new PopupMenu(mContext, mBinding.bottomViewAction.bottomWindowMore, Gravity.TOP);
        mBottomRightPopupMenu.inflate(com.lorvito.fileshare.R.menu.share_file_bottom_window_menu);
        mBottomRightPopupMenu.getMenu().removeItem(com.lorvito.fileshare.R.id.popup_menu_add_mark);
        mBottomRightPopupMenu.getMenu().removeItem(com.lorvito.fileshare.R.id.popup_menu_no_person);

        // Every branch rechecks the selection, because the selection can change while the popup
        // stays built. The listener always returns false.
        mBottomRightPopupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (R.id.popup_menu_copy == id) { //copy
                if(!mViewModel.checkHasSelectedItems()) {
                    ToastUtils.showDefToast(mContext, R.string.please_select_file_tips);
                    return false;
                }

                // Opens the folder picker in folder-only mode with request code 4098.
                // onActivityResult turns the chosen folder into a copy.
                ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                        .withInt("file_select_dirs_request_code", 4098)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .withBoolean("file_select_is_only_show_folder", true)
                        .navigation(getActivity(), 4098);
            } else if (R.id.popup_menu_move == id) { //move
                if(!mViewModel.checkHasSelectedItems()) {
                    ToastUtils.showDefToast(mContext, R.string.please_select_file_tips);
                    return false;
                }

                // Same picker as copy, but with request code 4097, which onActivityResult turns
                // into a move.
                ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                        .withInt("file_select_dirs_request_code", 4097)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .withBoolean("file_select_is_only_show_folder", true)
                        .navigation(getActivity(), 4097);
            } else if (R.id.popup_menu_named == id) { //rename
                if(!mViewModel.checkHasSelectedItems()) {
                    ToastUtils.showDefToast(mContext, R.string.please_select_file_tips);
                    return false;
                }

                // Renaming works on exactly one item; more than one only shows a toast.
                if(1 < mViewModel.hasSelectedItemsCount()) {
                    ToastUtils.showDefToast(mContext, getString(com.lorvito.fileshare.R.string.please_select_single_file));
                    return false;
                }

                showRenameDialog();
            } else if (R.id.popup_menu_set_private == id) { //set private
                if(!mViewModel.checkHasSelectedItems()) {
                    ToastUtils.showDefToast(mContext, R.string.please_select_file_tips);
                    return false;
                }

                // Needs a selection and then hands every selected item to onMoveToPrivateSpace.
                mViewModel.onMoveToPrivateSpace();
            }

            return false;
        });
    }

    /**
     * Cancel does nothing. Confirm passes the entered text straight to onRenameFile. Unlike the
     * other dialogs, this one is built with mContext rather than the current activity.
     */
    private void showRenameDialog() {
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog.Builder()
                .setTitleText(getString(R.string.please_input_file_new_name_title))
                .setOnUpdateSingleTextClickListener(new UpdateSingleTextDialog.OnUpdateSingleTextClickListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(String content) {
                        mViewModel.onRenameFile(content);
                    }
                }).build(mContext);
        dialog.show();
    }

    private void initTopRightPopupMenu() {
        // Anchored below the title-bar menu button. It offers list or tile display, sorting by
        // name, time or type, and entry into selection mode. The listener always returns false.
        mTopRightPopupMenu = new PopupMenu(getContext(), mBinding.titleBar.ivShareTitleMenu, Gravity.BOTTOM);
        mTopRightPopupMenu.inflate(R.menu.home_fileshare_menu);
        mTopRightPopupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (R.id.menu_list_show == id) { //list
                mViewModel.onShowListStyleForListView();
            } else if (R.id.menu_tile_show == id) { //tile
                mViewModel.onShowTileStyleForListView();
            } else if (R.id.menu_order_by_name == id) { //name
                mViewModel.onRefreshListOrderByName();
            } else if (R.id.menu_order_by_time == id) { //time
                mViewModel.onRefreshListOrderByTime();
            } else if (R.id.menu_order_by_type == id) { //type
                mViewModel.onRefreshListOrderByType();
            } else if (R.id.menu_file_chose == id) {
                onShowSelectedView();
            }

            return false;
        });

        // Turned on after the listener is set so the inflated items show their icons.
        setMenuItemIconEnable(mTopRightPopupMenu.getMenu(), true);
    }

    /**
     * 通过反射让弹出菜单显示图标
     */
    private void setMenuItemIconEnable(Menu menu, boolean flag) {
        // Looks up the hidden MenuBuilder method by name. Any failure, such as a missing class or
        // method or a menu of another type, is only logged, and the popup then shows text without
        // icons.
        try {
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
            m.setAccessible(true);
            //MenuBuilder实现Menu接口，创建菜单时，传进来的menu其实就是MenuBuilder对象(java的多态特征)
            m.invoke(menu, flag);
        } catch (Exception e) {
            LogUtils.e(FileFragment.class.getSimpleName(), e.toString());
        }
    }

    /**
     * Unregisters from the event bus, then dismisses a visible upload dialog and drops the
     * reference, so a later initUploadDialog would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        if (null != mUploadDialog) {
            if (mUploadDialog.isShowing()) mUploadDialog.dismiss();
            mUploadDialog = null;
        }
    }

    @Override
    public boolean onBackToLastDir() {
        // Returns what the view model reports for the back press, so the caller can tell whether
        // it went up a folder.
        return mViewModel.onBackToLastDir();
    }

    @Override
    public void onCloseSelectedView() {
        // Returns early when there is no view model or selection mode is already off, so repeated
        // calls never post the visible event twice.
        if (null == mViewModel || !mViewModel.isSelectedHandler.get()) return;
        EventBusManager.getInstance().post(new EventMessage<>("from_other_2_main_bottom_visible"));
        mViewModel.isSelectedHandler.set(false);
        mViewModel.onShowSelectedView(true);
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown as it is, even a checked
     * one. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
