/*
 * Drives the screen that checks the user's current gesture before it may be changed. onCreate
 * loads the stored MD5 of the gesture for the current user id and registers on the event bus, and
 * onDestroy unregisters. The listener field feeds drawing progress into the observable tip fields.
 * When a gesture of at least four points is completed, the listener compares its MD5 with the
 * stored value; on a match it opens the draw page and closes this screen. A bus event with the
 * gesture-success tag also closes the screen.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.user.R;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;

import org.greenrobot.eventbus.Subscribe;

import app.cache.CacheManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;

import app.eventbus.Event;

import org.greenrobot.eventbus.ThreadMode;

public class ModifyGestureLockViewModel extends TitleBarViewModel {
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableInt tipState = new ObservableInt(0);
    public final ObservableBoolean resultShown = new ObservableBoolean(false);
    public final ObservableBoolean pwdError = new ObservableBoolean(false);
    /**
     * 0 means nothing drawn yet; onStarted moves it to 1, and onComplete compares passwords only
     * in step 1.
     */
    public int drawStep = 0;
    public String gesturePwd;

    @Override
    public void onCreate() {
        super.onCreate();
        // The key is "gesturelockPwd:" plus the user id, so each user's hash is kept apart;
        // onComplete compares it with CommonUtils.md5 of the drawn pattern.
        gesturePwd = CacheManager.getInstance()
                .getString(Cacheable.CACHETYPE.SHARE_PREFS, "gesturelockPwd:" + UserManager.getInstance().getUser().getUserId());
        drawStep = 0;
        tipState.set(0);
        // Paired with the unregister in onDestroy, so the bus stops delivering events to this
        // instance once the screen is gone.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRegistry.InstanceHolder.instance.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_user_gesture_success_to_all".equals(event.tag)) {
            finish();
        }
    }

    @SingleClick
    public void onForgotGestureClick(View view) {
        navigateToCheckPwd();
    }

    /**
     * Static so it needs no instance; opens the check-password page with check type 0 and gesture
     * type 2, the same gesture type used when a drawn pattern matches.
     */
    public static final void navigateToCheckPwd() {
        ARouter.getInstance().build("/user/check_pwd")
                .withInt("check_pwd_type", 0)
                .withInt("draw_gesture_lock_type", 2)
                .navigation();
    }


    public OnGestureLockListener gestureLockListener = new OnGestureLockListener() {

        @Override
        public void onStarted() {
            // Clears the previous result and error flags at the start of every new stroke.
            resultShown.set(false);
            pwdError.set(false);
            if (drawStep == 0) {
                drawStep = 1;
            }
        }

        @Override
        public void onProgress(String password) {
            if (TextUtils.isEmpty(password)) {
                return;
            }

            // While drawing, a pattern of 1 to 3 points shows the length warning; 4 or more clears
            // it.
            if (password.length() < 4) {
                tipState.set(1);
                tipText.set(getString(R.string.user_draw_gesture_lock_must_four_length));
            } else {
                tipState.set(0);
                tipText.set("");
            }
        }

        @Override
        public void onComplete(String password) {
            if (TextUtils.isEmpty(password)) {
                return;
            }
            // A finished pattern under four points leaves drawStep at 1, so the next attempt is
            // checked again.
            if (password.length() < 4) {
                tipState.set(1);
                tipText.set(getString(R.string.user_draw_gesture_lock_must_four_length));
                resultShown.set(true);
                return;
            }
            if (drawStep == 1) {
                String pwdMd5 = CommonUtils.md5(password);
                if (pwdMd5.equals(gesturePwd)) {
                    resultShown.set(true);
                    ARouter.getInstance().build("/user/draw_gesture_lock")
                            .withInt("draw_gesture_lock_type", 2)
                            .navigation();
                    finish();
                } else {
                    pwdError.set(true);
                    tipState.set(1);
                    tipText.set(getString(R.string.user_gesture_lock_lock_pwd_error));
                }
            }
        }
    };
}
