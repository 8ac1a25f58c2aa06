/*
 * Closes the current account and wipes local session data afterwards. onCloseAccountClick shows a
 * confirm dialog of type 1, and onSureClick for that type calls setTimezoneIndex(1) and marks
 * accountClosed on success. The local wipe in clearUserData runs either when back is pressed after
 * a successful close or through onCloseAccountConfirmClick. userApiService is created in onCreate,
 * so onSureClick depends on onCreate having run first.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.net.HttpManager;
import app.net.UserSettings;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.cloud.request.HttpExceptionHandler;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 关闭账号
 */
public class CloseAccountViewModel extends BgLoadingSureCancelDialogViewModel {
    public IUserApiService userApiService;
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Holds UserManager.hasCloudDevices, set once in onCreate.
     */
    public final ObservableBoolean accountHasPwd = new ObservableBoolean(false);
    //账号关闭状态
    public final ObservableBoolean accountClosed = new ObservableBoolean(false);

    /**
     * 清除本地用户数据并回到登录页
     */
    public void clearUserData() {
        UpDownloadManager.getInstance().pauseAll();
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
        HttpManager.getInstance().clearCookies();
        UserManager.getInstance().logout();
        UserSettings.getInstance().token = "";
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_logout_to_all"));
        // The gesture-lock flags are keyed by user id, so both keys of the first stored user with
        // a mobile are reset to false; with no such user they are left alone.
        List<User> users = UserManager.getInstance().getUsersWithMobile();
        if (!users.isEmpty()) {
            // 重置手势密码设置
            CacheManager.getInstance()
                    .putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                            "hasAppSettingGestureLock:" + users.get(0).getUserId(), false);
            CacheManager.getInstance()
                    .putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                            "isOpenGestureLock:" + users.get(0).getUserId(), false);
        }
        // NEW_TASK together with CLEAR_TASK makes the login page the root of a fresh task,
        // removing the activities behind it.
        ARouter.getInstance().build("/user/login").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        HttpManager.getInstance().clearCookies();
    }

    @Override
    public void onBackClick(View v) {
        // The wipe only happens once the server close has succeeded; backing out before that just
        // leaves the page.
        if (accountClosed.get()) {
            clearUserData();
        }
        super.onBackClick(v);
    }

    /**
     * 关闭账号
     */
    @SingleClick
    public void onCloseAccountClick(View view) {
        showDialog("", getString(R.string.user_close_account_confirm),
                getString(R.string.user_confirm), getString(R.string.cancel), 1);
    }

    /**
     * 账号关闭后清除数据并退出
     */
    @SingleClick
    public void onCloseAccountConfirmClick(View view) {
        clearUserData();
        finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userApiService = new UserApiService();

        // A user who still has bound devices sees the device count and cannot close the account
        accountHasPwd.set(UserManager.getInstance().hasCloudDevices());
        // 获取当前登录用户信息
        User user = UserManager.getInstance().getUser();
        // Overseas builds with an empty nickname show the mobile instead; other builds always use
        // the nickname, even when empty.
        String nickName = isOverseasEdition.get() && TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname();
        // 账号标题
        title.set(String.format(getString(R.string.user_close_account_close_account), nickName));
    }

    /**
     * 确认关闭账号
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSureClick(View view, int type) {
        // Type 1 is the dialog opened by onCloseAccountClick; other types only get the base
        // handling.
        super.onSureClick(view, type);

        if (type == 1) {
            showLoadingDialog(R.string.requesting);
            userApiService.setTimezoneIndex(1)
                    .compose(this.<NoneBusiness>bindUntilEventDestroy())
                    .subscribe(new Consumer<NoneBusiness>() {
                                   @Override
                                   public void accept(NoneBusiness noneBusiness) {
                                       dismissLoadingDialog();
                                       // accountClosed changes how back behaves, so the wipe runs
                                       // on leaving the page.
                                       accountClosed.set(true);
                                   }
                               },
                            new HttpExceptionHandler<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    super.accept(throwable);
                                    dismissLoadingDialog();
                                }
                            });
        }
    }
}
