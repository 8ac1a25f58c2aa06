/*
 * Backs a screen showing one user's details. onCreate registers for bus events, creates the API
 * services and, when logged in, fetches the user by id; the response is mapped into a
 * DeviceUserInfo published through deviceUserField, roleText, portraitUrl and canEdit for data
 * binding. Setting admin, deleting or unbinding, renaming and changing the picture each start from
 * a click method, a dialog callback or onActivityResult, and most of them read the user id from
 * deviceUserField, which must already be set. Deleting or unbinding ends the screen with
 * RESULT_CODE_DELETE_USER so the list screen can reload.
 */
package com.lorvito.user.viewmodel;

import app.net.UserSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.cropper.CropImage;
import com.lorvito.library.widget.cropper.CropImageView;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.service.UserApiService;
import com.lorvito.utils.FileUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

import app.data.service.UserManager;
import app.user.action.UserInfoDetailAction;
import app.user.action.UserInfoDetailClosure;
import app.user.action.UserInfoDetailCacheAction;
import app.user.action.ModifyNicknameErrorHandler;
import app.user.action.ModifyNicknameSuccessHandler;
import app.user.action.UserInfoDetailDeleteAllAction;
import app.user.action.SetAdminSuccessConsumer;
import app.user.action.SetUserInfoErrorHandler;
import app.user.action.UserInfoDetailDeleteAction;
import app.user.action.UserInfoNicknameDialogAction;
import app.user.action.UserInfoDetailEditAction;
import app.user.action.UnbindFailedConsumer;
import app.user.action.UnbindUserInfoErrorHandler;
import app.user.action.UserHeadPictureConsumer;
import app.cache.CacheManager;
import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the recycler base class but only uses its loading, dialog, toast and lifecycle helpers;
 * the item hooks below carry no item list.
 */
public class UserInfoDetailViewModel extends BaseRecyclerViewModel {
    /**
     * 返回结果状态码
     */
    public static final int RESULT_CODE_DELETE_USER = 0x2111;
    /**
     * Static join point descriptors filled once in the static block; each click method below
     * passes its own descriptor to Factory.makeJP so SingleClickAspect can wrap that call.
     */
    public static JoinPoint.StaticPart onShowEditUserNameJoinPoint;
    public static JoinPoint.StaticPart onSetUserToAdminJoinPoint;
    public static JoinPoint.StaticPart onEditUserInfoJoinPoint;
    public static JoinPoint.StaticPart onUnbindJoinPoint;
    public static JoinPoint.StaticPart onReinviteJoinPoint;
    public static JoinPoint.StaticPart onClearDataJoinPoint;
    public static JoinPoint.StaticPart onChangePictureJoinPoint;
    /**
     * Both services are created in onCreate, so any request made before onCreate runs finds them
     * null.
     */
    public IBaseBusinessLogicApiService businessApiService;
    public IUserApiService userApiService;
    /**
     * Only ever set to true, inside loadUserInfo; nothing here sets it back to false, so one
     * qualifying load keeps editing enabled for the rest of the screen's life.
     */
    public final ObservableBoolean canEdit = new ObservableBoolean(false);
    /**
     * Rebuilt on each successful load and is the same object later stored in deviceUserField;
     * navigateToEditConfig reads it directly, so it needs a finished load first.
     */
    public DeviceUserInfo deviceUser;// 从服务返回的远端信息
    public UpdateSingleTextDialog editNameDialog;
    // Model
    public ObservableField<DeviceUserInfo> deviceUserField = new ObservableField<>();
    /**
     * Decides whose id loadUserInfo requests (the logged-in user or deviceUserField) and whether
     * the space totals are cached.
     */
    public ObservableBoolean isSelfUser = new ObservableBoolean();
    public ObservableField<String> roleText = new ObservableField<>();
    public ObservableField<String> portraitUrl = new ObservableField<>("");

    // 是否显示管理员菜单
    public ObservableBoolean showAdminActions = new ObservableBoolean();

    static {
        // Builds one static part per click method, each described by its public modifier, name,
        // declaring class, single View parameter and void return, so the join point made at call
        // time matches the method being wrapped.
        Factory factory = new Factory("UserInfoDetailViewModel.java", UserInfoDetailViewModel.class);
        onShowEditUserNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowEditUserNameDialog", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 99);
        onSetUserToAdminJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSetUserToAdminClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 161);
        onEditUserInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditUserInfoClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 168);
        onUnbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUnbindClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 179);
        onReinviteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReinviteClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 194);
        onClearDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClearDataClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 199);
        onChangePictureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChangePictureClick", "com.lorvito.user.viewmodel.UserInfoDetailViewModel", "android.view.View", "view", "", "void"), 437);
    }

    @Override
    public int getItemLayoutRes(int position) {
        return 0;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View v, Object item) {
    }

    /**
     * Only tag 0 is acted on: it asks the server to make the shown user admin, and an empty id
     * returns before the loading dialog opens so none is left showing. deviceUserField must be set
     * or requireNonNull throws.
     */
    @Override
    public void onSureHandler(int tag) {
        if (tag == 0) {
            String userId = Objects.requireNonNull(deviceUserField.get()).getUserId();
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            showLoadingDialog(R.string.requesting);
            businessApiService.setAdmin(userId)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new SetAdminSuccessConsumer(this), new UnbindFailedConsumer(this));
        }
    }

    @Override
    public void onMiddleHandler(int tag) {
    }

    @Override
    public void onCancelHandler(int tag) {
    }

    /**
     * The services must exist before loadUserInfo runs, because it calls businessApiService at
     * once.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // register msg service
        BusRegistry.InstanceHolder.instance.register(this);

        businessApiService = new BaseBusinessLogicApiService();
        userApiService = new UserApiService();
        if (UserManager.getInstance().isLoggedIn()) {
                loadUserInfo();
        } else {
            // Without a login nothing is requested: the role shows the unbound text and the
            // portrait comes from the locally stored user.
            roleText.set(getString(R.string.user_user_security_manager_unbind));
            portraitUrl.set(UserManager.getInstance().getUser().getPortrait());
        }
        // Admin actions show only when both checks pass: the current user is admin per AppUtils
        // and UserManager also treats the stored user's id as admin.
        showAdminActions.set(AppUtils.isCurrentUserAdmin() && UserManager.getInstance().isAdmin(UserManager.getInstance().getUser().getUserId()));
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed view model.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRetryClick(View v) {
        loadUserInfo();
    }

    /**
     * Delivered on the main thread, so the reload may touch observable fields directly; only the
     * quota-changed tag triggers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_user_setting_quota_success_to_all".equals(event.tag)) {
            loadUserInfo();
        }
    }

    /**
     * Takes the id from the logged-in user when isSelfUser is true, otherwise from
     * deviceUserField, which must be set or requireNonNull throws; an empty id returns without
     * showing the loading state.
     */
    @SuppressLint("CheckResult")
    public final void loadUserInfo() {
        String userId = (isSelfUser.get()
                ? UserManager.getInstance().getUser()
                : Objects.requireNonNull(deviceUserField.get())).getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        showLoading();
        businessApiService.getUserById(userId)
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    // Cleared before any branch so a null response also leaves the loading state
                    // and falls to the empty view.
                    dismissAll();
                    if (resp == null) {
                        showEmptyIfNeed();
                        return;
                    }
                    if (resp.isEnabled()) {
                        // The role is looked up for the id in the response, since the object
                        // built below carries no role.
                        roleText.set(UserManager.getInstance().isAdmin(resp.getId())
                                ? getString(R.string.user_admin)
                                : getString(R.string.user_user_info_detail_role_sharer));
                    } else {
                        roleText.set(getString(R.string.user_user_security_manager_unbind));
                    }
                    long used = resp.getQuota().getUsed();
                    deviceUser = new DeviceUserInfo();
                    deviceUser.setUserId(resp.getId());
                    deviceUser.setNickname(resp.getDisplayname());
                    long availableTotal;
                    // The checks run in order, so empty and "none" never reach parseLong.
                    // Examples: quota "none", "0" or "-1" gives the cloud capacity as total with
                    // no limit; quota "5000" gives total 5000 with the limit flag set.
                    if (resp.getQuota().getQuota().isEmpty() || resp.getQuota().getQuota().equals("none") || Long.parseLong(resp.getQuota().getQuota()) <= 0) {
                        availableTotal = resp.getCloudcapacity();
                        deviceUser.setLimitCapacity(false);
                    } else {
                        availableTotal = Long.parseLong(resp.getQuota().getQuota());
                        deviceUser.setLimitCapacity(true);
                    }
                    deviceUser.setUserAvailableSpace(availableTotal);
                    deviceUser.setUsedSpaceLocal(used);
                    // Only the viewer's own totals go to shared preferences, under the keys
                    // user_total_space and user_used_space.
                    if (isSelfUser.get()) {
                        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", (availableTotal));
                        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
                    }
                    // The portrait address comes from a string resource format filled with a fixed
                    // host and the user id; the same string goes to the model and to portraitUrl.
                    String portrait = String.format(getString(R.string.user_user_manager_head_picture_url), "http://media-server.example:8443", resp.getId());
                    deviceUser.setPortrait(portrait);
                    portraitUrl.set(portrait);
                    // The server sends these flags as ints; only the value 1 counts as true, so 0
                    // or any other value maps to false.
                    deviceUser.setNewUser(resp.getNew_body() == 1);
                    deviceUser.setBind(resp.isEnabled());
                    deviceUser.setHasUploadPermission(resp.getUps() == 1);
                    deviceUser.setHasDownloadPermission(resp.getDowns() == 1);
                    deviceUser.setHasDeletePermission(resp.getDels() == 1);
                    deviceUser.setUserCloudUsedSpace(resp.getClouduse());
                    deviceUser.setUserCloudRemainSpace(resp.getCloudcapacity());
                    deviceUser.setUserResidueSpace(resp.getCloudavail());
                    // Set after every setter has run so bound views see a complete object in one
                    // update.
                    deviceUserField.set(deviceUser);
                    // Editing opens when any one holds: no login, the user is not bound, or the
                    // page shows the viewer's own record.
                    if (!UserManager.getInstance().isLoggedIn() || !deviceUser.isBind() || isSelfUser.get()) {
                        canEdit.set(true);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler runs first, then the loading state is cleared and the
                        // error view shown if needed.
                        super.accept(throwable);
                        dismissAll();
                        showThrowableIfNeed();
                        throwable.getMessage();
                    }
                });
    }

    /**
     * Needs deviceUserField to be set; an empty id returns before the loading dialog appears.
     */
    @SuppressLint("CheckResult")
    public final void deleteUser() {
        String userId = Objects.requireNonNull(deviceUserField.get()).getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        showLoadingDialog(R.string.requesting);
        businessApiService.deleteUserById(userId)
                .compose(bindUntilEventDestroy())
                .subscribe(result -> {
                    dismissLoadingDialog();
                    showToast(R.string.user_user_info_detail_delete_success);
                    // The result code tells the list screen that opened this one to reload its
                    // users; finishing delivers it.
                    setResult(RESULT_CODE_DELETE_USER, new Intent());
                    finish();
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        showToast(R.string.user_user_info_detail_delete_failed);
                        throwable.getMessage();
                    }
                });
    }

    /**
     * Only request code 203 is handled. RESULT_OK with a non-null result and URI uploads the
     * image; a missing URI and result code 204 both show the crop-failed toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 裁剪图片的返回结果
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                if (result != null && result.getUri() != null) {
                    // The cropped file travels as a multipart part named imgFile with media type
                    // image/jpg; its file name and local path are resolved from the returned URI
                    // by FileUtils.
                    showLoadingDialog(R.string.uploading);
                    //创建RequestBody，并用RequestBody.create("image/jpg")方法解析图片
                    MultipartBody.Part image = MultipartBody.Part.createFormData("imgFile", FileUtils.getFileName(result.getUri().getPath()),
                            RequestBody.create(MediaType.parse("image/jpg"), new File(FileUtils.getPath(getCurrentActivity(), result.getUri()))));
                    userApiService.uploadHeadPicture(image)
                            .compose(bindUntilEventDestroy())
                            .subscribe(new UserHeadPictureConsumer(this), new SetUserInfoErrorHandler(this));
                } else {
                    showToast(R.string.user_user_info_detail_cover_crop_failed);
                }
            } else if (resultCode == 204) {
                showToast(R.string.user_user_info_detail_cover_crop_failed);
                Exception error = result.getError();
                if (error != null) {
                    error.getMessage();
                }
            }
        }
    }

    /**
     * Rename dialog callback: a confirmed name is sent through updateUserName.
     */
    public static class UserNameEditListener implements UpdateSingleTextDialog.TextCallback {
        /**
         * Nested twin of the top-level UserNameEditListener with the same behaviour: confirm
         * forwards the text to updateUserName, cancel does nothing.
         */
        public final UserInfoDetailViewModel viewModel;

        public UserNameEditListener(UserInfoDetailViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onConfirm(String text) {
            updateUserName(viewModel, text);
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * An empty name only shows a prompt toast. Otherwise the name goes with the stored token to
     * userApiService.sendEmailCode, and ModifyNicknameSuccessHandler receives the name to apply
     * once the call succeeds.
     */
    public static void updateUserName(UserInfoDetailViewModel viewModel, String userName) {
        if (TextUtils.isEmpty(userName)) {
            viewModel.showToast(viewModel.getString(R.string.user_user_info_detail_enter_user_name));
        } else {
            viewModel.showLoadingDialog();
            String token = UserSettings.getInstance().getToken2();
            viewModel.showLoadingDialog(R.string.requesting);

            viewModel.userApiService.sendEmailCode(userName, token)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(
                            new ModifyNicknameSuccessHandler(viewModel, userName),
                            new ModifyNicknameErrorHandler(viewModel));
        }
    }

    /**
     * 更换头像
     */
    public static final void changePicture(UserInfoDetailViewModel viewModel) {
        // When logged in, the picture may change only on one's own record: an empty id or an id
        // other than the logged-in user's returns without opening the cropper. Without a login no
        // check is made.
        if (UserManager.getInstance().isLoggedIn()) {
            String loginName = Objects.requireNonNull(viewModel.deviceUserField.get()).getUserId();
            if (TextUtils.isEmpty(loginName) || !TextUtils.equals(loginName, UserManager.getInstance().getUser().getUserId())) {
                return;
            }
        }
        // Opens a square, fixed-aspect crop requested at 400 by 400; the cropped result returns
        // through onActivityResult.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setCropMenuCropButtonTitle(viewModel.getString(R.string.complete))
                .setRequestedSize(400, 400)
                .setCropMenuCropButtonIcon(R.drawable.ic_share_permission_check)
                .start(viewModel.getCurrentActivity());
    }

    public static final void requestDeleteUser(UserInfoDetailViewModel viewModel) {
        viewModel.deleteUser();
    }

    /**
     * One dialog offers both paths: a true flag deletes the user, a false flag unbinds. The unbind
     * success path ends like deleteUser, with the delete result code and finish, so the list
     * screen reloads either way.
     */
    public static final void showUnbindDialog(UserInfoDetailViewModel viewModel) {
        UnbindDeviceDialog dialog = new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(), viewModel.getString(R.string.user_user_info_detail_dialog_tips_delete_user), flag -> {
            if (flag) {// 删除
                viewModel.deleteUser();
            } else {// 解绑
                String userId = Objects.requireNonNull(viewModel.deviceUserField.get()).getUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                viewModel.showLoadingDialog(R.string.requesting);
                viewModel.businessApiService.unbindUser(userId)
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(result -> {
                            viewModel.dismissLoadingDialog();
                            viewModel.showToast(R.string.user_user_info_detail_unbind_success);
                            viewModel.setResult(RESULT_CODE_DELETE_USER, new Intent());
                            viewModel.finish();
                        }, new UnbindUserInfoErrorHandler(viewModel));
            }
        });
        dialog.show();
    }

    /**
     * Opens the edit-config screen only for a logged-in viewer looking at a bound user who is not
     * themselves, passing the model under the key mDeviceUser; it reads deviceUser, so a load must
     * have finished.
     */
    public static final void navigateToEditConfig(UserInfoDetailViewModel viewModel) {
        if (UserManager.getInstance().isLoggedIn()) {// 是登录用户
            if (viewModel.deviceUser.isBind()) {// 已绑定
                if (!viewModel.isSelfUser.get()) {// 绑定的设备不是自己
                    ARouter.getInstance().build("/user/user_edit_user_config")
                            .withSerializable("mDeviceUser", viewModel.deviceUserField.get())
                            .navigation();
                }
            }
        }
    }

    public static final void navigateToInviteUser() {
        AppUtils.navigateTo("/user/user_invite_user");
    }

    /**
     * Only the message text is set; the remaining dialog settings keep their defaults.
     */
    public static final void showDeleteTipsDialog(UserInfoDetailViewModel viewModel) {
        BgLoadingSureCancelDialogViewModel.DialogParams dialog = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialog.msgTxt = viewModel.getString(R.string.user_user_info_detail_dialog_tips);
        viewModel.showDialog(dialog);
    }

    /**
     * view model的点击事件处理(非recycler view item 的click事件)
     */
    @SingleClick
    public void onShowEditUserNameDialog(final View view) {
        // Each click method follows this pattern: a JoinPoint is built with this view model as
        // both this and target and the view as argument, then handed with a closure to
        // SingleClickAspect, which decides whether the wrapped action runs.
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onShowEditUserNameJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoNicknameDialogAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect leaves unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * 更换头像
     */
    @SingleClick
    public void onChangePictureClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onChangePictureJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 设置管理员
     */
    @SingleClick
    public void onSetUserToAdminClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onSetUserToAdminJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailDeleteAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 编辑用户信息
     */
    @SingleClick
    public void onEditUserInfoClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onEditUserInfoJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailCacheAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 解绑
     */
    @SingleClick
    public void onUnbindClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onUnbindJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailEditAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 重新邀请
     */
    @SingleClick
    public void onReinviteClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onReinviteJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailDeleteAllAction(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 清除数据
     */
    @SingleClick
    public void onClearDataClick(final View view) {
        try {
            JoinPoint makeJoinPoint = Factory.makeJP(onClearDataJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new UserInfoDetailClosure(new Object[]{this, view, makeJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经包装直接重新抛出 Throwable
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it is never checked at runtime and the
        // original object is thrown as is; the method never returns, and the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
