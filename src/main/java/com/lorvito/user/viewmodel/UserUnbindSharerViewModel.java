/*
 * Lists the other enabled users from the server, leaving out entries whose getSors() is 1, in a
 * single-select list, and unbinds or deletes the chosen one. loadUsers fills items through
 * addUsers, an item click sets selectedUserId, and unbindSharer or deleteSharer send that id
 * through apiService. On success a toast is shown and the screen closes through closeScreen; on
 * failure a toast is shown and finish is not called. setPendingAction runs an action and records
 * it so that confirm button 0 can repeat it.
 */
package com.lorvito.user.viewmodel;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.GetUserListResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;
import app.utils.AppUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 共享用户解绑
 */

public class UserUnbindSharerViewModel extends BaseRecyclerViewModel {
    /**
     * Assigned in onCreate just before the first loadUsers call, which uses it at once.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Overwritten by addUsers for each accepted row, so after a load it holds the last row built.
     */
    public DeviceUserInfo pendingUserInfo;
    /**
     * Set only by onItemClickHandler; unbindSharer and deleteSharer refuse to run while it is
     * empty or null.
     */
    public String selectedUserId;
    public int pendingAction = 0; // 1=unbind, 2=delete

    @Override
    public void onCreate() {
        super.onCreate();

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
        // Deselects every row before selecting the clicked one, keeping at most one selection, and
        // then refreshes the whole adapter.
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
        // The first load shows the loading state; a reload clears the old rows so the response
        // replaces them.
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
                        List responses = (List) o;
                        responses.toString();
                        dismissAll();
                        dismissLoadingDialog();

                        // Only a zero-length response triggers the empty state here; a response
                        // whose entries addUsers all skips leaves items empty without calling
                        // showEmptyIfNeed.
                        if (responses.size() == 0) {
                            showEmptyIfNeed();
                            return;
                        }

                        addUsers(UserUnbindSharerViewModel.this, responses);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        dismissAll();
                        dismissLoadingDialog();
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
        // Button 0 reruns the action stored by setPendingAction. Button 2 posts
        // from_user_unbind_success_to_all after 100 ms on the main thread and finishes the screen.
        // Any other value does nothing.
        if (whichButton == 0) {
            if (pendingAction == 1) {
                unbindSharer();
            } else if (pendingAction == 2) {
                deleteSharer();
            }
        } else if (whichButton == 2) {
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(tick -> {
                        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unbind_success_to_all"));
                        finish();
                    });
        }
    }

    @Override
    public void onMiddleHandler(int dialogID) {
    }

    @Override
    public void onCancelHandler(int dialogID) {
    }

    /**
     * Runs the request immediately and records it for confirm button 0: true maps to deleteSharer
     * and 2, false to unbindSharer and 1.
     */
    public void setPendingAction(boolean isDelete) {
        if (isDelete) {
            deleteSharer();
            pendingAction = 2;
        } else {
            unbindSharer();
            pendingAction = 1;
        }
    }

    @SuppressLint("CheckResult")
    public final void unbindSharer() {
        // Without a selection no dialog opens and no request is sent.
        if (TextUtils.isEmpty(selectedUserId)) {
            showToast(R.string.user_set_admin_please_select_user);
            return;
        }

        showLoadingDialog(R.string.requesting);

        apiService.unbindUser(selectedUserId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // On success the dialog closes before the toast and the screen is
                        // finished. On error the base handler runs, then a failure toast is shown
                        // and finish is not called.
                        dismissLoadingDialog();
                        showToast(R.string.user_user_info_detail_unbind_success);
                        closeScreen(UserUnbindSharerViewModel.this);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        showToast(R.string.user_user_info_detail_unbind_failed);
                    }
                });
    }

    /**
     * Static wrapper so that the anonymous consumers can finish the outer view model.
     */
    public static void closeScreen(UserUnbindSharerViewModel vm) {
        vm.finish();
    }

    @SuppressLint("CheckResult")
    public final void deleteSharer() {
        if (TextUtils.isEmpty(selectedUserId)) {
            showToast(R.string.user_set_admin_please_select_user);
            return;
        }

        showLoadingDialog(R.string.requesting);

        // Follows the same flow as unbindSharer, using deleteUserById and the delete toasts.
        apiService.deleteUserById(selectedUserId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismissLoadingDialog();
                        showToast(R.string.user_user_info_detail_delete_success);
                        closeScreen(UserUnbindSharerViewModel.this);
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        showToast(R.string.user_user_info_detail_delete_failed);
                    }
                });
    }

    /**
     * Builds one row per accepted response and appends it to model.items; loadUsers clears them
     * first on a reload.
     */
    @SuppressWarnings("unchecked")
    public static void addUsers(UserUnbindSharerViewModel model, List responses) {
        String currentUserId = AppUtils.getCurrentUserId();

        for (GetUserListResp response : (List<GetUserListResp>) responses) {
            // Disabled users, users whose getSors() is 1 and the logged-in user are skipped.
            if (!response.isEnabled() || response.getSors() == 1 || currentUserId.equals(response.getId())) {
                continue;
            }
            model.pendingUserInfo = new DeviceUserInfo();
            model.pendingUserInfo.setUserId(response.getId());
            model.pendingUserInfo.setNickname(response.getDisplayname());
            model.pendingUserInfo.setRole(response.getSors() == 1 ? 1 : 2);

            // A quota that parses to a positive number, e.g. "200", becomes the available space
            // with limitCapacity true. An empty string, "none", or 0 or less uses getTotal() with
            // limitCapacity false. Other non-numeric text makes Long.parseLong throw.
            if (!response.getQuota().getQuota().isEmpty() && !response.getQuota().getQuota().equals("none")
                    && Long.parseLong(response.getQuota().getQuota()) > 0) {
                model.pendingUserInfo.setUserAvailableSpace(Long.parseLong(response.getQuota().getQuota()));
                model.pendingUserInfo.setLimitCapacity(true);
            } else {
                model.pendingUserInfo.setUserAvailableSpace(response.getQuota().getTotal());
                model.pendingUserInfo.setLimitCapacity(false);
            }
            model.pendingUserInfo.setUsedSpaceLocal(response.getQuota().getUsed());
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
