/*
 * Shows the gesture lock introduction screen, whose tip text holds two tappable sections: the user
 * protocol and the privacy policy. onCreate injects the route argument, marks the two 《…》 ranges
 * of the tip string with their spans, and passes the argument to the view model as loginType.
 * Pressing back also calls the application's finishAllActivities after the default handling.
 */
package com.lorvito.user.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import user.databinding.OpenGestureLockBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import user.listener.OpenGestureLockUserProtocolSpan;
import user.listener.OpenGestureLockPrivacySpan;
import user.listener.OpenGestureLockAccessibilityDelegate;

/**
 * 手势锁功能简介
 */
@Route(path = "/user/open_gesture_lock")
public class OpenGestureLockActivity extends BaseDialogActivity<OpenGestureLockViewModel, OpenGestureLockBinding> {

    /**
     * Left at 0 when the launching intent has no such extra; copied to viewModel.loginType at the
     * end of onCreate.
     */
    @Autowired(name = "open_gesturelock_from_activity")
    public int gestureLockFromActivity;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_open_gesture_lock;
    }

    @Override
    public OpenGestureLockViewModel getViewModel() {
        return getViewModelByProviders(OpenGestureLockViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseApplication.instance.finishAllActivities();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);
        OpenGestureLockUserProtocolSpan userProtocolSpan = new OpenGestureLockUserProtocolSpan(this);
        OpenGestureLockPrivacySpan privacySpan = new OpenGestureLockPrivacySpan(this);
        String tips = getString(R.string.user_login_register_tntroduction_all_tips);
        SpannableString spannableString = new SpannableString(tips);
        // Example: for a tip "a《P》b《Q》", the indexes are 1, 3, 5 and 7, so the spans cover 1 to 4
        // and 5 to 8, end exclusive, closing brackets included. The string must hold two bracket
        // pairs, or indexOf returns -1 and the offsets are invalid.
        int protocolStart = tips.indexOf("《");
        int protocolEnd = tips.indexOf("》");
        int privacyStart = tips.indexOf("《", protocolStart + 1);
        int privacyEnd = tips.indexOf("》", protocolEnd + 2);
        spannableString.setSpan(userProtocolSpan, protocolStart, protocolEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, privacyStart, privacyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.descText.setText(spannableString);
        binding.descText.setAccessibilityDelegate(new OpenGestureLockAccessibilityDelegate(this));
        // Without a movement method like this, a TextView doesn't pass taps on to clickable spans
        // in its text.
        binding.descText.setMovementMethod(LinkMovementMethod.getInstance());
        viewModel.loginType = gestureLockFromActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
