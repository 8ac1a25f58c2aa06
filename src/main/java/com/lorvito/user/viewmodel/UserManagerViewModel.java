/*
 * Backs the user list screen. onCreate registers for bus events and loads every user from the
 * business API, mapping each response into a DeviceUserInfo item. The list reloads on
 * pull-to-refresh, on quota or user-info change events and when the detail screen it opens returns
 * RESULT_CODE_DELETE_USER; a transfer-manager event closes the screen.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.GetUserListResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;

import org.greenrobot.eventbus.Subscribe;

import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;

import org.greenrobot.eventbus.ThreadMode;

public class UserManagerViewModel extends BaseRefreshRecyclerViewModel {
    public IBaseBusinessLogicApiService apiService;
    /**
     * Shared slot that each loop pass overwrites with a fresh object, so after a load it holds the
     * last mapped user.
     */
    public DeviceUserInfo deviceUserInfo;

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_user_manager;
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
    public void onCreate() {
        super.onCreate();
        // register msg service 注册eventbus
        BusRegistry.InstanceHolder.instance.register(this);

        apiService = new BaseBusinessLogicApiService();
        // apiService must be assigned before this call, because loadUsers uses it at once.
        loadUsers();
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Left empty, so the list never pages; every load fetches the full list.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void onItemClickHandler(View v, Object item) {
        // Items are always DeviceUserInfo, which is used here as a User; the admin flag is passed
        // as isToHisSelfInfoPage, and request code 8193 is matched in onActivityResult.
        User user = (DeviceUserInfo) item;
        ARouter.getInstance().build("/user/user_info_detail")
                .withSerializable("mUser", user)
                .withBoolean("isToHisSelfInfoPage", user.isAdmin())
                .navigation(BaseApplication.instance.getTopActivity(), 8193);
    }

    @Override
    public void onRightClick(View v) {
        AppUtils.navigateTo("/user/user_invite_user");
    }

    @Override
    public void refresh() {
        showLoadingDialog(R.string.requesting);
        loadUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // A successful transfer-manager event closes the screen; quota or user-info change events
        // reload the list behind a loading dialog.
        if ("from_user_transfer_manager_success_to_all".equals(event.tag)) {
            finish();
        } else if ("from_user_setting_quota_success_to_all".equals(event.tag)
                || "from_user_update_userinfo_to_all".equals(event.tag)) {
            showLoadingDialog(R.string.requesting);
            loadUsers();
        }
    }

    @SuppressLint("CheckResult")
    public final void loadUsers() {
        // The first load shows the full-page loading view; later loads clear the old items so the
        // response replaces rather than appends.
        if (items.isEmpty()) {
            showLoading();
        } else {
            items.clear();
        }
        apiService.getUserList()
                .compose(bindUntilEventDestroy())
                .subscribe(getUserListResps -> {
                    startLoading();
                    getUserListResps.toString();
                    dismissAll();
                    dismissLoadingDialog();
                    // An empty response shows the empty view and adds no items.
                    if (getUserListResps.size() == 0) {
                        showEmptyIfNeed();
                    } else {
                        for (GetUserListResp resp : getUserListResps) {
                            deviceUserInfo = new DeviceUserInfo();
                            deviceUserInfo.setUserId(resp.getId());
                            deviceUserInfo.setNickname(resp.getNickName(isOverseasEdition.get()));
                            // A sors value of 1 maps to role 1; any other value maps to role 2.
                            deviceUserInfo.setRole(resp.getSors() == 1 ? 1 : 2);
                            long availableTotal;
                            // Same rule as the detail screen but falls back to the quota total:
                            // "none", empty or a value of zero or less means unlimited; "2048"
                            // gives 2048 with the limit flag set. The empty and "none" checks must
                            // come first so those strings never reach parseLong.
                            if (resp.getQuota().getQuota().isEmpty() || resp.getQuota().getQuota().equals("none") || Long.parseLong(resp.getQuota().getQuota()) <= 0) {
                                availableTotal = resp.getQuota().getTotal();
                                deviceUserInfo.setLimitCapacity(false);
                            } else {
                                availableTotal = Long.parseLong(resp.getQuota().getQuota());
                                deviceUserInfo.setLimitCapacity(true);
                            }
                            deviceUserInfo.setUserAvailableSpace(availableTotal);
                            deviceUserInfo.setUsedSpaceLocal(resp.getQuota().getUsed());
                            String portrait = String.format(getString(R.string.user_user_manager_head_picture_url), "http://media-server.example:8443", resp.getId());
                            deviceUserInfo.setPortrait(portrait);
                            deviceUserInfo.setNewUser(resp.getNew_body() == 1);
                            deviceUserInfo.setBind(resp.isEnabled());
                            items.add(deviceUserInfo);
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Mirrors the success path's teardown so both loading indicators close
                        // before the error view shows.
                        startLoading();
                        throwable.getMessage();
                        dismissAll();
                        // 取消显示对话框
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both match: the request code used for the detail screen and the detail
        // screen's delete result; other results are left to the base class.
        if ((8193 == requestCode && UserInfoDetailViewModel.RESULT_CODE_DELETE_USER == resultCode)) {
            showLoadingDialog(R.string.requesting);
            loadUsers();
        }
    }
}
