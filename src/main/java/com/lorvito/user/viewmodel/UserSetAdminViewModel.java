/*
 * Lists the other enabled users from the server, leaving out entries whose getSors() is 1, in a
 * single-select list, and lets the current user grant or revoke the admin role for the chosen one
 * or send a set-admin request for it. loadUsers fetches the list and passes it through addUsers.
 * An item click sets selectedUserId, which grantAdmin, revokeAdmin and the button-3 path of
 * onSureHandler send to apiService. After a grant or revoke, a one-second timer hands control to a
 * success or failure consumer, and requestState lets such a timer start only while it is 0.
 * setPendingAction records which action confirm button 0 repeats.
 */
package com.lorvito.user.viewmodel;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.GetUserListResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;

import app.user.action.UserSetAdminErrorHandler;
import app.user.action.UserSetAdminSuccessConsumer;
import app.user.action.UserSetAdminUnbindFailedConsumer;
import app.user.action.UserSetAdminUnbindSuccessConsumer;
import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.imaging.ImageLoader;
import app.net.HttpManager;
import app.net.UserSettings;
import app.cloud.request.NetworkErrorHandler;
import app.data.service.CloudDeviceService;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.utils.AppUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 用户设置管理员
 */

public class UserSetAdminViewModel extends BaseRecyclerViewModel {
    /**
     * Created in onCreate before the first loadUsers call; every request in this class goes
     * through it, so it must be set before any of them run.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Id of the last clicked row; grantAdmin, revokeAdmin and onSureHandler's button-3 path send
     * it, and an empty or null value makes grant and revoke stop with a toast.
     */
    public String selectedUserId;
    /**
     * Scratch reference that addUsers overwrites for each accepted response; after a load it
     * points at the last row added, or keeps its old value when nothing was added.
     */
    public DeviceUserInfo pendingUserInfo;
    public int requestState = 0; // non-zero once a delayed follow-up has been scheduled
    public int pendingCount;
    public int pendingAction = 0; // action repeated on confirm: 1=revokeAdmin, 2=grantAdmin

    @Override
    public void onCreate() {
        super.onCreate();

        // apiService is assigned first because loadUsers calls it immediately.
        apiService = new BaseBusinessLogicApiService();
        loadUsers();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_user_manager;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        // Clears every row's flag before setting the clicked one, so at most one row is selected,
        // then redraws the whole list because two rows may have changed.
        DeviceUserInfo clicked = (DeviceUserInfo) item;
        Iterator<DeviceUserInfo> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        clicked.setSelected(true);
        selectedUserId = clicked.getUserId();
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    public final void loadUsers() {
        // The first load shows the full loading state; a reload, for example from onRetryClick,
        // clears the existing rows instead so the new response replaces them rather than being
        // appended.
        if (items.isEmpty()) {
            showLoading();
        } else {
            items.clear();
        }

        apiService.getUserList()
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The response is taken as a raw List of GetUserListResp; addUsers
                        // performs the element cast.
                        List responses = (List) o;
                        responses.toString();
                        dismissAll();
                        dismissLoadingDialog();

                        // An empty server list shows the empty state here; a list whose entries
                        // are all filtered out in addUsers shows it after addUsers.
                        if (responses.size() == 0) {
                            showEmptyIfNeed();
                            return;
                        }

                        addUsers(UserSetAdminViewModel.this, responses);
                        if (items.isEmpty()) {
                            showEmptyIfNeed();
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        dismissAll();
                        dismissLoadingDialog();
                        // The error state is shown after both the page state and any dialog are
                        // dismissed; onRetryClick reruns loadUsers from there.
                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public void onRetryClick(View view) {
        loadUsers();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int whichButton) {
        // Button 0 repeats the action recorded by setPendingAction; while pendingAction is still 0
        // nothing happens.
        if (whichButton == 0) {
            if (pendingAction == 1) {
                revokeAdmin();
            } else if (pendingAction == 2) {
                grantAdmin();
            }
        } else if (whichButton == 2) {
            // Button 2 waits 100 ms, then on the main thread posts the
            // from_user_unbind_success_to_all event and finishes the screen; like the requests,
            // the timer is composed with bindUntilEventDestroy.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(tick -> {
                        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unbind_success_to_all"));
                        finish();
                    });
        } else if (whichButton == 3) {
            // "0" marks that no row is selected; it stays so when no item has its selected flag,
            // and the toast below then stops the request.
            String selectedUserIdFromList = "0";

            Iterator<DeviceUserInfo> iterator = items.iterator();
            while (iterator.hasNext()) {
                DeviceUserInfo user = iterator.next();
                if (user.isSelected()) {
                    selectedUserIdFromList = user.getUserId();
                    break;
                }
            }

            if ("0".equals(selectedUserIdFromList)) {
                showToast(R.string.user_set_admin_please_select_user);
                return;
            }

            showLoadingDialog();

            // The request sends selectedUserId, which onItemClickHandler sets together with the
            // row flag checked above; its result and error go to UserSetAdminSuccessConsumer and
            // UserSetAdminErrorHandler, each given this view model.
            apiService.setAdmin(selectedUserId)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new UserSetAdminSuccessConsumer(this), new UserSetAdminErrorHandler(this));
        }
    }

    @Override
    public void onMiddleHandler(int dialogID) {
    }

    @Override
    public void onCancelHandler(int dialogID) {
    }

    /**
     * Runs the chosen request at once and records it, so confirm button 0 in onSureHandler can run
     * the same one again: true maps to grantAdmin and 2, false to revokeAdmin and 1.
     */
    public void setPendingAction(boolean isGrant) {
        if (isGrant) {
            grantAdmin();
            pendingAction = 2;
        } else {
            revokeAdmin();
            pendingAction = 1;
        }
    }

    @SuppressLint("CheckResult")
    public final void revokeAdmin() {
        // Without a selected row no dialog is shown and no request is sent.
        if (TextUtils.isEmpty(selectedUserId)) {
            showToast(R.string.user_set_admin_please_select_user);
            return;
        }

        showLoadingDialog(R.string.requesting);
        // The current user's id is passed first and the selected user's id second.
        String adminId = UserManager.getInstance().getUser().getUserId();

        apiService.revokeAdmin(adminId, selectedUserId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissLoadingDialog();
                        // Success hands off to scheduleRetry with false, so
                        // UserSetAdminUnbindSuccessConsumer receives false after one second; an
                        // error goes to scheduleReload instead.
                        scheduleRetry(UserSetAdminViewModel.this, false);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base NetworkErrorHandler runs first, then the dialog is closed and
                        // the failure timer started.
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        scheduleReload(UserSetAdminViewModel.this);
                    }
                });
    }

    /**
     * Clears the current user's local session state; isChecked additionally clears the transfer
     * list, the disk cache and in-memory images.
     */
    public static void clearUserSession(UserSetAdminViewModel vm, boolean isChecked) {
        User mCurrentUser = UserManager.getInstance().getUser();

        // The cloud device entry matching the current device MAC is written through
        // CloudDeviceService before the list is reset; any exception in this block, such as a null
        // device list, is printed and the remaining clearing still runs.
        try {
            for (CloudDevice cloudDevice : mCurrentUser.getCloudDevices()) {
                if (UserManager.getInstance().getCurrentDeviceMac().equals(cloudDevice.getDeviceMac())) {
                    CloudDeviceService.getInstance().writeDevice(cloudDevice);
                }
            }
            mCurrentUser.resetCloudDevices();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored password is blanked both in memory and in shared preferences, and transfers
        // are paused before any optional clearing.
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        UpDownloadManager.getInstance().pauseAll();

        if (isChecked) {
            UpDownloadManager.getInstance().clear();
            CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
            ImageLoader.getInstance().clearMemory();
        }

        // Cookies are cleared whether or not isChecked is set, as the last step.
        HttpManager.getInstance().clearCookies();
    }

    /**
     * Starts a one-second timer only when requestState is 0 and sets it to 1, so while it is
     * non-zero later calls from grantAdmin or revokeAdmin start no new timer. When the timer fires
     * on the main thread, UserSetAdminUnbindSuccessConsumer receives the model and shouldGrant.
     */
    public static void scheduleRetry(UserSetAdminViewModel model, boolean shouldGrant) {
        if (model.requestState == 0) {
            model.requestState = 1;
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(model.bindUntilEventDestroy())
                    .subscribe(new UserSetAdminUnbindSuccessConsumer(model, shouldGrant));
        }
    }

    /**
     * Uses the same guard as scheduleRetry but sets requestState to 2 and passes the model to
     * UserSetAdminUnbindFailedConsumer; because both share requestState, whichever runs first
     * while it is 0 is the one that schedules.
     */
    public static void scheduleReload(UserSetAdminViewModel model) {
        if (model.requestState == 0) {
            model.requestState = 2;
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(model.bindUntilEventDestroy())
                    .subscribe(new UserSetAdminUnbindFailedConsumer(model));
        }
    }

    /**
     * Mirrors revokeAdmin through apiService.grantAdmin, except that success passes true to
     * scheduleRetry.
     */
    @SuppressLint("CheckResult")
    public final void grantAdmin() {
        if (TextUtils.isEmpty(selectedUserId)) {
            showToast(R.string.user_set_admin_please_select_user);
            return;
        }

        showLoadingDialog(R.string.requesting);
        String adminId = UserManager.getInstance().getUser().getUserId();

        apiService.grantAdmin(adminId, selectedUserId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissLoadingDialog();
                        scheduleRetry(UserSetAdminViewModel.this, true);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        scheduleReload(UserSetAdminViewModel.this);
                    }
                });
    }

    /**
     * Converts each GetUserListResp into a DeviceUserInfo row and appends it to model.items
     * without clearing them; loadUsers clears them beforehand on a reload.
     */
    @SuppressWarnings("unchecked")
    public static void addUsers(UserSetAdminViewModel model, List responses) {
        String currentUserId = AppUtils.getCurrentUserId();

        for (GetUserListResp response : (List<GetUserListResp>) responses) {
            // Disabled entries, entries whose getSors() is 1 and the logged-in user are skipped,
            // so a nonempty response can still leave the list empty.
            if (!response.isEnabled() || response.getSors() == 1 || currentUserId.equals(response.getId())) {
                continue;
            }
            model.pendingUserInfo = new DeviceUserInfo();
            model.pendingUserInfo.setUserId(response.getId());
            model.pendingUserInfo.setNickname(response.getDisplayname());
            model.pendingUserInfo.setRole(response.getSors() == 1 ? 1 : 2);

            // A quota string that parses to a positive number becomes the available space with
            // limitCapacity true, e.g. "500" gives 500. An empty string, "none", or a value of 0
            // or less falls back to getTotal() with limitCapacity false. Any other non-numeric
            // text makes Long.parseLong throw NumberFormatException.
            if (!response.getQuota().getQuota().isEmpty() && !response.getQuota().getQuota().equals("none")
                    && Long.parseLong(response.getQuota().getQuota()) > 0) {
                model.pendingUserInfo.setUserAvailableSpace(Long.parseLong(response.getQuota().getQuota()));
                model.pendingUserInfo.setLimitCapacity(true);
            } else {
                model.pendingUserInfo.setUserAvailableSpace(response.getQuota().getTotal());
                model.pendingUserInfo.setLimitCapacity(false);
            }
            model.pendingUserInfo.setUsedSpaceLocal(response.getQuota().getUsed());
            // The portrait URL fills the head-picture string resource with a fixed server base and
            // the user id.
            String photoUrl = String.format(model.getString(R.string.user_user_manager_head_picture_url), "http://server.example:8443",
                    response.getId());
            model.pendingUserInfo.setPortrait(photoUrl);
            model.pendingUserInfo.setNewUser(response.getNew_body() == 1);
            model.pendingUserInfo.setBind(response.isEnabled());
            model.pendingUserInfo.setSetAdminItem(true);
            model.items.add(model.pendingUserInfo);
        }
    }
}
