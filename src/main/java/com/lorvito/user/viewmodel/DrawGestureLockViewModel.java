/*
 * Walks the user through setting a gesture lock by drawing the same pattern twice.
 * gestureLockListener drives it: onStarted moves step from 0 to 1, a completed pattern of at least
 * four characters is kept at step 1 and compared at step 2, and shorter ones only show the length
 * hint. A match stores the hashed pattern, enable flags and a token under per-user keys, posts a
 * success event and finishes. A mismatch sets inputLocked, after which completions only re-enable
 * drawing. Back returns a cancelled result.
 */
package com.lorvito.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.net.UserSettings;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.user.R;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;

import app.user.action.ResetGestureLockAction;
import app.utils.AppUtils;
import app.data.service.UserManager;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class DrawGestureLockViewModel extends TitleBarViewModel {
    /**
     * Static join-point part for onRetryDrawClick, built once in the static block below.
     */
    public static JoinPoint.StaticPart retryDrawClickPart;

    // 提示文字
    public final ObservableField<String> tipText = new ObservableField<>();
    // 提示文字状态：0 正常，1 错误
    public final ObservableInt tipVisible = new ObservableInt(0);
    // 绘制结束标记，开始绘制时置为false
    public final ObservableBoolean drawEnabled = new ObservableBoolean(false);
    // 两次输入是否不一致
    public final ObservableBoolean pwdError = new ObservableBoolean(false);
    // 是否输入锁定
    public final ObservableBoolean inputLocked = new ObservableBoolean(false);

    /**
     * The second drawing, compared with firstGesturePwd at step 2.
     */
    public String confirmGesturePwd;
    /**
     * First accepted drawing, saved at step 1; only its MD5 is persisted.
     */
    public String firstGesturePwd;

    /**
     * 0 before any drawing, 1 while entering the first pattern and 2 while confirming; onCreate
     * resets it to 0.
     */
    public int step = 0;
    /**
     * Chooses only the success toast: 1 shows the gesture-lock-opened text, and any other value
     * the generic success text.
     */
    public final ObservableInt isOpenGesture = new ObservableInt(0);

    /**
     * 手势密码的最小长度
     */
    private static final int GESTURE_PASSWORD_MIN_LENGTH = 4;

    static {
        Factory factory;
        // Describes onRetryDrawClick, with one View parameter named view and a void return, as the
        // single-click aspect's join point.
        retryDrawClickPart = (factory = new Factory("DrawGestureLockViewModel.java", DrawGestureLockViewModel.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onRetryDrawClick", "com.lorvito.user.viewmodel.DrawGestureLockViewModel",
                "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        step = 0;
        tipVisible.set(0);
        tipText.set(getString(R.string.user_draw_gesture_lock_remember_pwd));
    }

    @Override
    public void onBackClick(View view) {
        Intent resultIntent = new Intent();
        // The notSetting flag goes out with RESULT_CANCELED, and it is set before super so the
        // result is in place when the base handles back.
        resultIntent.putExtra("notSetting", true);
        setResult(Activity.RESULT_CANCELED, resultIntent);
        super.onBackClick(view);
    }

    // 由防重复点击切面处理后再执行
    @SingleClick
    public void onRetryDrawClick(View view) {
        // Packs this, the view and the join point into the state of the ResetGestureLockAction
        // closure handed to the aspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(retryDrawClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ResetGestureLockAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * step, firstGesturePwd and inputLocked persist across drawings and decide what each
     * completion means.
     */
    public OnGestureLockListener gestureLockListener = new OnGestureLockListener() {
        @Override
        public void onStarted() {
            // A new stroke clears the mismatch mark and keeps drawing disabled until it completes;
            // the first stroke also advances step from 0 to 1.
            drawEnabled.set(false);
            pwdError.set(false);
            if (step == 0) {
                step = 1;
            }
        }

        @Override
        public void onProgress(String progress) {
            // Empty progress is ignored and leaves the current tip.
            if (TextUtils.isEmpty(progress)) {
                return;
            }
            // While locked the tip keeps the mismatch message; otherwise 3 characters show the
            // length error and 4 clear the tip.
            if (inputLocked.get()) {
                // 输入已锁定，不更新提示
            } else if (progress.length() < GESTURE_PASSWORD_MIN_LENGTH) {
                tipVisible.set(1);
                tipText.set(getString(R.string.user_draw_gesture_lock_must_four_length));
            } else {
                tipVisible.set(0);
                tipText.set("");
            }
        }

        @Override
        public void onComplete(String result) {
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // After a mismatch, completions only re-enable drawing; step and the saved first
            // pattern stay unchanged.
            if (inputLocked.get()) {
                drawEnabled.set(true);
                return ;
            }
            if (result.length() >= GESTURE_PASSWORD_MIN_LENGTH) {
                // Example: a 5-character pattern at step 1 is saved, the tip asks for it again and
                // step becomes 2; the same 5 characters at step 2 are saved, while a different
                // string triggers the mismatch lock.
                switch (step) {
                    case 1:
                        tipVisible.set(0);
                        tipText.set(getString(R.string.user_draw_gesture_lock_again_pwd));
                        firstGesturePwd = result;
                        step = 2;
                        drawEnabled.set(true);
                        break;
                    case 2:
                        confirmGesturePwd = result;
                        if (firstGesturePwd.equals(confirmGesturePwd)) {
                            showToast((isOpenGesture.get() == 1) ?
                                    R.string.user_security_manager_gesture_lock_open :
                                    R.string.user_draw_gesture_lock_success);
                            drawEnabled.set(true);
                            // Keys carry the current user id, so each user keeps separate
                            // settings; the pattern is stored only as its MD5 hash, beside the
                            // current token under gesture_token.
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                                    AppUtils.builder("hasAppSettingGestureLock:")
                                            .append(UserManager.getInstance().getUser().getUserId()).toString(),
                                    true);
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                                    AppUtils.builder("isOpenGestureLock:")
                                            .append(UserManager.getInstance().getUser().getUserId()).toString(),
                                    true);
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS,
                                    AppUtils
                                            .appendCurrentUserId(AppUtils.builder("gesturelockPwd:")), CommonUtils.md5(firstGesturePwd));
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS,
                                    AppUtils
                                            .appendCurrentUserId(AppUtils.builder("gesture_token")),
                                    UserSettings.
                                            getInstance().getToken2());
                            // The success event is posted before finish, while the screen is still
                            // open.
                            BusRegistry.InstanceHolder.instance.post(new Event<>("from_user_gesture_success_to_all", true));
                            finish();
                            break;
                        }
                        // 两次输入不一致
                        pwdError.set(true);
                        tipVisible.set(1);
                        tipText.set(getString(R.string.user_draw_gesture_lock_pwd_error));
                        // Locking stops further comparisons; step stays 2, so any later drawing is
                        // still checked against firstGesturePwd.
                        inputLocked.set(true);
                        break;
                    // Step 0 does nothing here; onStarted moves past it before a completion
                    // arrives.
                    default:

                }
            } else {
                // Too-short patterns show the length error and re-enable drawing without changing
                // step, so the same entry is drawn again.
                tipVisible.set(1);
                tipText.set(getString(R.string.user_draw_gesture_lock_must_four_length));
                drawEnabled.set(true);
            }
        }
    };

    /**
     * Same unchecked rethrow helper: it never returns, and lets the catch block write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
