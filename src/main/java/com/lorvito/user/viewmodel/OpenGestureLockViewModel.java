/*
 * Runs the gesture-lock unlock screen. onCreate picks the account, loads the MD5 of its stored
 * pattern from shared preferences and, if the GestureLockRateLimit is still locked, starts a
 * one-second countdown. The gestureLockListener handles each drawing: onStarted moves into
 * checking state, onProgress enforces the four-point minimum, and onComplete compares hashes. A
 * mismatch updates persisted error counters that can lock gestures for an hour. A match unlocks
 * the limiter and, when opened from the launcher, logs in with a cached token. Bound observable
 * fields carry the hint text, its visibility and whether the pattern view accepts input.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.data.service.UserManager;

import app.cache.CacheManager;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.User;
import com.lorvito.user.ConstantsByUser;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.user.utils.GestureLockRateLimit;

import app.cloud.request.HttpExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils;

/**
 * 手势解锁 账户登陆.
 */
public class OpenGestureLockViewModel extends BaseLoginViewModel {
    public final ObservableField<String> tipMessage = new ObservableField<>();
    /**
     * Used as a flag: 1 while tipMessage holds a hint or error, 0 once the hint is cleared.
     */
    public final ObservableInt tipVisibility = new ObservableInt(0);
    /**
     * Set false as soon as a drawing starts; the branches of onComplete decide whether it is
     * turned back on.
     */
    public final ObservableBoolean gestureViewEnabled = new ObservableBoolean(false);
    /**
     * True after a pattern whose hash does not match; cleared when the next drawing starts.
     */
    public final ObservableBoolean errorShown = new ObservableBoolean(false);
    public String userId;
    /**
     * MD5 of the saved pattern, read in onCreate and compared with CommonUtils.md5 of each drawn
     * pattern.
     */
    public String gesturePassword;
    public IUserApiService userApi;
    public GestureLockRateLimit gestureLockManager;
    public Disposable timerDisposable;
    /**
     * Only OPEN_GESTURELOCK_FROM_LAUNCHER makes a correct pattern also perform a token login.
     */
    public int loginType;
    /**
     * 0 until the first drawing starts, then 1; onComplete checks the pattern only in state 1.
     */
    public int gestureState = 0;
    public OnGestureLockListener gestureLockListener = new OnGestureLockListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onComplete(String psw) {
            if (TextUtils.isEmpty(psw)) {
                return;
            }

            // While locked, the view is re-enabled and the attempt is dropped without counting as
            // an error.
            if (!gestureLockManager.allowable()) {
                // 禁用
                // 手势是可以使用
                gestureViewEnabled.set(true);
                return;
            }

            // The do/while(false) lets each failed precondition break to the re-enable at the end,
            // while the return after the check skips it.
            do {
                if (!agreeProtocol.get()) {
                    showToast(R.string.user_login_must_agree_protocol);
                    break;
                }
                // A pattern of fewer than four points only shows a hint and is not counted as a
                // wrong attempt.
                if (psw.length() < 4) {
                    tipVisibility.set(1);
                    tipMessage.set(getString(R.string.user_draw_gesture_lock_must_four_length));
                    break;
                }
                // 原密码校验
                if (gestureState == 1) {
                    String gesturePwdMd5 = CommonUtils.md5(psw);
                    if (!gesturePwdMd5.equals(gesturePassword)) {
                        errorShown.set(true);
                        // 记录错误次数，满10次锁定1小时
                        long currentTimeMillis = System.currentTimeMillis();
                        // Three shared-preference values track errors: the count, the time of the
                        // last error, and the time of the error before that.
                        int lastErrorCount = CacheManager.getInstance()
                                .getInt(Cacheable.CACHETYPE.SHARE_PREFS, "GestureLockError", 0);
                        long lastErrorTime = CacheManager.getInstance()
                                .getLong(Cacheable.CACHETYPE.SHARE_PREFS, "GestureLockError_last_time", 0L);
                        long previousErrorTime = CacheManager.getInstance()
                                .getLong(Cacheable.CACHETYPE.SHARE_PREFS, "GestureLockError_laster_time", 0L);
                        // Counts reset after 30 minutes (1800000 ms) of quiet. Example: if the
                        // last error was 40 minutes ago, the count restarts at 1. If the last
                        // error was 5 minutes ago but the one before it was 40 minutes ago, the
                        // count becomes 2. The second check runs later, so it wins when both
                        // apply.
                        int errorCount = lastErrorCount + 1;
                        if (previousErrorTime != 0L && currentTimeMillis - previousErrorTime > 1800000L) {
                            errorCount = 2;
                        }
                        if (lastErrorTime != 0L && currentTimeMillis - lastErrorTime > 1800000L) {
                            errorCount = 1;
                        }
                        // The tenth error within the window sets the lock end to now plus one hour
                        // (3600000 ms) and persists it, so the lock also applies to a later
                        // onCreate.
                        if (errorCount >= 10) {
                            gestureLockManager.mLockedTime = 3600000L + currentTimeMillis;
                            CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS,
                                    "GestureLockError_lock_time", gestureLockManager.mLockedTime);
                        }
                        // Shift the timestamps: now becomes the last error time, and the old last
                        // time becomes the previous one.
                        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS,
                                "GestureLockError_last_time", currentTimeMillis);
                        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS,
                                "GestureLockError_laster_time", lastErrorTime);
                        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "GestureLockError", errorCount);
                        // The message is chosen from the rate limiter's own count. At 10 or more
                        // it shows the lock time; from 3 to 9 it shows the tries left, e.g. 7
                        // errors gives 10 - 7 = 3; below that it shows a plain error.
                        int gestureErrorCount = gestureLockManager.getErrorTimes();
                        tipVisibility.set(1);

                        if (gestureErrorCount >= 10) {
                            tipMessage.set(String.format(getString(R.string.user_open_gesture_lock_close),
                                    formatRemainingLockTime()));
                            startLockCountdown();
                        } else if (gestureErrorCount > 2) {
                            int surplusNumber = 10 - gestureErrorCount;
                            tipMessage.set(String.format(getString(R.string.user_open_gesture_lock_pwd_error), surplusNumber, surplusNumber));
                        } else {
                            tipMessage.set(getString(R.string.user_gesture_lock_lock_pwd_error));
                        }
                        return;
                    }

                    // 可以继续操作
                    gestureViewEnabled.set(true);
                    // A correct pattern clears the rate limiter's lock state.
                    gestureLockManager.unLock();

                    if (loginType == ConstantsByUser.OPEN_GESTURELOCK_FROM_LAUNCHER) {
                        showLoadingDialog(R.string.user_logining);
                        // The login token is stored per account under "gesture_token" plus userId.
                        String loginToken = CacheManager.getInstance()
                                .getString(Cacheable.CACHETYPE.SHARE_PREFS, "gesture_token" + userId);
                        userApi.getUserById(loginToken).compose(bindUntilEventDestroy()).subscribe(new Consumer<User>() {
                            @Override
                            public void accept(User user) throws Exception {
                                dismissLoadingDialog();
                                onLoginSuccess(user);
                                finish();
                            }
                        }, new HttpExceptionHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // After the shared error handling, a failed token login falls back
                                // to the password login screen and closes this one.
                                super.accept(throwable);
                                dismissLoadingDialog();
                                startActivityByARouter("/user/login");
                                finish();
                            }
                        });
                    }
                }
                return;
            } while (false);

            gestureViewEnabled.set(true);
        }

        @Override
        public void onStarted() {
            // Each new drawing disables the view and hides the previous error; the first one
            // switches gestureState to checking.
            gestureViewEnabled.set(false);
            errorShown.set(false);
            if (gestureState == 0) {
                // 输入原密码
                gestureState = 1;
            }

        }

        @Override
        public void onProgress(String progress) {
            // Live hint while drawing: the four-point warning appears under four points and clears
            // at four or more; nothing is shown while locked.
            if (TextUtils.isEmpty(progress)) {
                return;
            }
            if (!gestureLockManager.allowable()) {
                return;
            }
            if (progress.length() < 4) {
                tipVisibility.set(1);
                tipMessage.set(getString(R.string.user_draw_gesture_lock_must_four_length));
            } else {
                tipVisibility.set(0);
                tipMessage.set("");
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so login-success events only arrive while
        // the screen exists.
        BusRegistry.InstanceHolder.instance.register(this);
        userApi = new UserApiService();

        User user = null;
        // A logged-in user is used directly; otherwise the first account with a mobile number is
        // taken. If there is none, userId stays null and the key below is built from it as is.
        if (!UserManager.getInstance().isLoggedIn()) {
            List<User> userList = UserManager.getInstance().getUsersWithMobile();
            if (!userList.isEmpty()) {
                user = userList.get(0);
                userId = user.getUserId();
            }
        } else {
            user = UserManager.getInstance().getUser();
            userId = user.getUserId();
        }

        gesturePassword = CacheManager.getInstance()
                .getString(Cacheable.CACHETYPE.SHARE_PREFS, "gesturelockPwd:" + userId);

        // 输入原始密码

        gestureState = 0;
        tipVisibility.set(0);
        gestureLockManager = new GestureLockRateLimit();
        // A lock persisted by an earlier session is shown at once, with its countdown.
        if (!gestureLockManager.allowable()) {
            // 禁用
            tipVisibility.set(1);
            tipMessage.set(String.format(getString(R.string.user_open_gesture_lock_close), formatRemainingLockTime()));
            startLockCountdown();
        }
    }

    @Override
    public void onDestroy() {
        disposeTimer();
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            // A successful login anywhere else makes this unlock screen unnecessary, so it closes.
            case "from_user_login_success_to_all": {
                finish();
                break;
            }
            default:
                break;
        }
    }

    @SingleClick
    public void onForgotGestureClick(View view) {
        startActivityByARouter("/user/login");
    }

    @SingleClick
    public void onSwitchLoginClick(View view) {
        startActivityByARouter("/user/login");
    }

    public final String formatRemainingLockTime() {
        // Treats getLockedTime as milliseconds. Above 60 seconds it shows whole minutes (125 s
        // gives 2); at 60 or less it shows seconds.
        long remainingTime = gestureLockManager.getLockedTime() / 1000;
        String formatTimeStr;
        if (remainingTime > 60) {
            formatTimeStr = (remainingTime / 60) + getString(R.string.user_open_gesture_lock_min);
        } else {
            formatTimeStr = remainingTime + getString(R.string.user_open_gesture_lock_seconds);
        }

        return formatTimeStr;
    }

    public final void startLockCountdown() {
        if (timerDisposable != null) {
            timerDisposable = null;
        }
        // Ticks every second on the main thread, first tick after one second, and stops on destroy
        // through bindUntilEventDestroy. onSubscribe keeps the Disposable so disposeTimer can stop
        // it early.
        Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                long remainingTime = gestureLockManager.getLockedTime();
                // While time remains, each tick refreshes the message; once it reaches zero, the
                // message is cleared, the limiter is unlocked and the timer stops.
                if (remainingTime > 0) {
                    tipVisibility.set(1);
                    tipMessage.set(String.format(getString(R.string.user_open_gesture_lock_close), formatRemainingLockTime()));
                } else {
                    tipMessage.set("");
                    gestureLockManager.unLock();
                    disposeTimer();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                disposeTimer();
            }

            @Override
            public void onComplete() {
                disposeTimer();
            }
        });
    }

    /**
     * Does nothing when no timer was started or it is already disposed, so it can be called from
     * several places.
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
