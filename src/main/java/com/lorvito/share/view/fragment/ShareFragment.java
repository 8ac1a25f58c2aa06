/*
 * Runs the screen for browsing and managing a remote folder, with ShareViewModel holding the list
 * and directory state. The title-bar menu switches the list layout, changes the sort order or
 * enters selection mode. The add button opens an upload dialog. Each upload option routes to an
 * upload screen whose target path is built from the user's WebDAV root and the view model's
 * directory stack. A bind-device layout replaces the file list while the user has no cloud
 * devices, and event-bus messages re-run that check. A folder path returned by another activity is
 * handed to the view model for copying.
 */
package com.lorvito.share.view.fragment;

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
import com.lorvito.database.greendao.UserManager;
import com.lorvito.eventbus.EventBusManager;
import com.lorvito.eventbus.EventMessage;
import com.lorvito.home.IFileShareFragment;
import com.lorvito.http.HttpRequestCache;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogFragment;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.nextcloud.utils.PathUtil;
import com.lorvito.share.BR;
import com.lorvito.share.R;
import com.lorvito.share.databinding.FragmentShareBinding;
import com.lorvito.share.viewmodel.ShareViewModel;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.StringUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 共享圈
 */
public class ShareFragment extends BaseDialogFragment<ShareViewModel, FragmentShareBinding> implements IFileShareFragment {

    /**
     * Anchored to the title-bar menu icon; built in onViewCreated and rebuilt on click if it is
     * still null.
     */
    private PopupMenu mPopupMenu;
    /**
     * Created at most once by initUploadDialog and reused on every later tap of the add button.
     */
    private UploadDialog mUploadDialog;

    /**
     * This method, getLayoutId and getViewModel tell the base dialog fragment which binding
     * variable, layout and view model to wire up; mViewModel and mBinding used below come from
     * that base class.
     */
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public ShareViewModel getViewModel() {
        return getViewModelByProviders(ShareViewModel.class);
    }

    /**
     * The event-bus message goes out first, then the selection flag is set before the view model
     * switches the list into selection mode.
     */
    private void onShowSelectedView() {
        EventBusManager.getInstance().post(new EventMessage<>("from_other_2_main_bottom_gone"));
        mViewModel.isSelectedHandler.set(true);
        mViewModel.onShowSelectedView(false);
    }

    @Override
    public void onCloseSelectedView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPopMenu();
        initUploadDialog();
        // The null check covers a menu that was never built, so show() always has an instance.
        mBinding.shareHomeTitleBar.ivShareTitleMenu.setOnClickListener(v -> {
            if (mPopupMenu == null) {
                initPopMenu();
            }
            mPopupMenu.show();
        });

        mBinding.shareHomeTitleBar.ivShareTitleAddUpload.setOnClickListener(v -> {
            // Upload rights are read from HttpRequestCache on every tap, so a change there takes
            // effect without rebuilding the dialog; without rights only a toast is shown.
            if (!HttpRequestCache.getInstance().getShareCanUpload()) {
                mViewModel.showToast(R.string.share_home_no_upload_permission);
                return;
            }
            if (mUploadDialog == null) {
                initUploadDialog();
            }
            // Returning while the dialog is showing keeps repeated taps from calling show() again
            // on an open dialog.
            if (mUploadDialog.isShowing()) {
                return;
            }
            mUploadDialog.show();
        });

        // Sets the initial visibility of the file list against the bind-device layout;
        // onEventMessage refreshes it later.
        checkUnBindDevice();
        mBinding.unbindDeviceLayout.btnBindDevice.setOnClickListener(v -> {
            startQRCodeActivity();
        });

        mBinding.recyclerView
                .addOnScrollListener(new PauseOnScrollListener());
    }

    /**
     * Runs on the main thread because checkUnBindDevice changes view visibility. Only the two
     * listed indices trigger the check, and every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if ("from_home_search_bind_device_to_main".equals(event.getIndex())
                || "from_user_unbind_success_to_all".equals(event.getIndex())) {
            checkUnBindDevice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair of result code and request code is handled, and any other result
        // returns early.
        if (4369 != resultCode ||
                4098 != requestCode) {
            return;
        }
        if(null == data) {
            return;
        }

        // A missing or empty folder path ends here. A non-empty one goes through
        // PathUtil.secretPath before the view model copies into it.
        String folderPath = data.getStringExtra("file_folder_path");
        if (TextUtils.isEmpty(folderPath)) {
            return;
        }
        folderPath = PathUtil.secretPath(folderPath);
        mViewModel.onCopyToHomeFolderSpace(folderPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime, not just while its view exists.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Exactly one of the two views is visible: the file root when the user has cloud devices,
     * otherwise the bind-device layout.
     */
    private void checkUnBindDevice() {
        if (UserManager.getInstance().hasCloudDevices()) {
            mBinding.fileRootLl.setVisibility(View.VISIBLE);
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.unbindDeviceLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.fileRootLl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog and its listener only while mUploadDialog is null, so later calls do
     * nothing. Each upload callback dismisses the dialog and then navigates. The target is
     * "/remote.php/dav/files/" plus the user id, a slash and the URL-encoded folder name, combined
     * with mDirEnterStacks by PathUtil.getCurrentPath. For user id u1 the base becomes
     * /remote.php/dav/files/u1/ followed by the encoded name, so uploads go to the directory
     * currently entered.
     */
    public void initUploadDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = new UploadDialog(getContext());
            mUploadDialog.setDialogClickListener(new UploadDialog.UploadDialogClickListener() {
                @Override
                public void onUploadPhotoClick() {
                    mUploadDialog.dismiss();
                    // Photos and videos share one route, and the pvUploadType flag tells them
                    // apart: false here, true in onUploadVideoClick.
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈"), mViewModel.mDirEnterStacks))
                            .withBoolean("pvUploadType", false)
                            .navigation();
                }

                @Override
                public void onUploadVideoClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈"), mViewModel.mDirEnterStacks))
                            .withBoolean("pvUploadType", true)
                            .navigation();
                }

                @Override
                public void onUploadDocumentClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_document")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈"), mViewModel.mDirEnterStacks))
                            .navigation();
                }

                @Override
                public void onUploadAudioClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_audio")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈"), mViewModel.mDirEnterStacks))
                            .navigation();
                }

                @Override
                public void onUploadOtherFileClick() {
                    mUploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_other_file")
                            .withString("upload_to_where", PathUtil.getCurrentPath("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + StringUtils.encoderUrl("共享圈"), mViewModel.mDirEnterStacks))
                            .navigation();
                }

                @Override
                public void onNewDirClick() {
                    mUploadDialog.dismiss();
                    // The text entered in the dialog goes straight to onRequestCreateFolder, and
                    // cancelling does nothing. The dialog is built against BaseApplication's
                    // current activity, not this fragment's context.
                    UpdateSingleTextDialog dialog =
                            new UpdateSingleTextDialog.Builder()
                                    .setTitleText(getString(R.string.dialog_new_folder))
                                    .setOnUpdateSingleTextClickListener(new UpdateSingleTextDialog.OnUpdateSingleTextClickListener() {
                                        @Override
                                        public void onCancelClick() {
                                        }

                                        @Override
                                        public void onConfirmClick(String content) {
                                            mViewModel.onRequestCreateFolder(content);
                                        }
                                    })
                                    .build(BaseApplication.getInstance().getCurActivity());
                    dialog.show();
                }
            });
        }
    }


    // The camera permission check is woven in around this method by NeedPermissionAspect.
    @NeedPermission(permissions = {Manifest.permission.CAMERA},
            rationale = "need_camera_permission"
            , reject = "no_camera_permission")
    private void startQRCodeActivity() {
        // getActivity() is null while the fragment is detached, and navigation needs the activity,
        // so the scan is skipped then.
        if (getActivity() == null) {
            return;
        }
        ARouter.getInstance().build("/home/home_qrcode_scan").navigation(getActivity());
    }

    private void initPopMenu() {
        // Needs mBinding, so it can only run once the view exists, which is why onViewCreated
        // calls it.
        mPopupMenu = new PopupMenu(getContext(), mBinding.shareHomeTitleBar.ivShareTitleMenu, Gravity.BOTTOM);
        mPopupMenu.inflate(R.menu.home_fileshare_menu);
        mPopupMenu.setOnMenuItemClickListener(item -> {
            // Each menu id maps to one view-model action; ids that match none are ignored.
            // Returning false reports the click as not consumed.
            int itemId = item.getItemId();
            if (R.id.menu_list_show == itemId) {
                mViewModel.onShowListStyleForListView();
            } else if (R.id.menu_tile_show == itemId) {
                mViewModel.onShowTileStyleForListView();
            } else if (R.id.menu_order_by_name == itemId) {
                mViewModel.onRefreshListOrderByName();
            } else if (R.id.menu_order_by_time == itemId) {
                mViewModel.onRefreshListOrderByTime();
            } else if (R.id.menu_order_by_type == itemId) {
                mViewModel.onRefreshListOrderByType();
            } else if (R.id.menu_file_chose == itemId) {
                onShowSelectedView();
            }

            return false;
        });
        // Icons are enabled only after inflating, so the items they belong to already exist.
        setMenuItemIconEnable(mPopupMenu.getMenu(), true);
    }

    // Shows the menu item icons through the hidden MenuBuilder API.
    private void setMenuItemIconEnable(Menu menu, boolean enable) {
        try {
            // If the reflection fails, the error is logged and the menu still opens without icons.
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);
            m.invoke(menu, enable);
        } catch (Exception e) {
            LogUtils.e(ShareFragment.class.getSimpleName(), e.toString());
        }
    }

    @Override
    public boolean onBackToLastDir() {
        // Delegates to the view model, which holds mDirEnterStacks, the directory stack that the
        // upload paths are also built from.
        return mViewModel.onBackToLastDir();
    }
}
