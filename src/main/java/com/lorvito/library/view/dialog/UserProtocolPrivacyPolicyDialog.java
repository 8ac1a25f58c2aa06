/*
 * Asks the user to accept the user agreement and privacy policy. The two titles inside the content
 * string, each wrapped in 《》, become tappable links that open the simple web view route with the
 * matching URL and title. Cancel dismisses and finishes every activity through BaseApplication.
 * Agree dismisses and, when a listener is set, saves protocolPrivacy as true in shared
 * preferences, then initializes app modules on the launcher activity and starts its progress bar.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.cache.CacheManager;
import app.utils.AppUtils;
import app.util.CommonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.R;
import com.lorvito.library.databinding.DialogUserProtocolPrivacyPolicyBinding;
import com.lorvito.main.view.LauncherActivity;

import main.listeners.LauncherPrivacyListener;

import app.span.LinkClickableSpan;

/**
 * 协议隐私政策提醒
 */
public class UserProtocolPrivacyPolicyDialog extends BaseDialog<DialogUserProtocolPrivacyPolicyBinding> implements View.OnClickListener {
    /**
     * Declared as PolicyListener, which has no methods, but onClick casts it to
     * LauncherPrivacyListener, so any other implementation throws ClassCastException on agree.
     */
    public UserProtocolPrivacyPolicyDialog.PolicyListener listener;

    public interface PolicyListener {
    }

    public UserProtocolPrivacyPolicyDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_protocol_privacy_policy;
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.cancelBtn.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);

        // Drawn in main_color without underline; a tap opens the web view route with the user
        // agreement URL, its title and used_night_mode set to true.
        LinkClickableSpan protocolSpan = new LinkClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AppUtils.navigateWithArgs(ARouter.getInstance()
                                .build("/library/simple_webview")
                                .withString("url",
                                        getContext().getString(R.string.app_user_protocal_url)),
                        "title",
                        getContext().getString(R.string.user_protocol_title),
                        "used_night_mode", true);
            }
        };

        // Same styling as protocolSpan, but points at the privacy policy URL and title.
        LinkClickableSpan policySpan = new LinkClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AppUtils.navigateWithArgs(ARouter.getInstance()
                                .build("/library/simple_webview")
                                .withString("url",
                                        getContext().getString(R.string.app_privacy_policy_url)),
                        "title",
                        getContext().getString(R.string.privacy_policy_title),
                        "used_night_mode", true);
            }
        };
        String content = getContext().getString(R.string.user_protocol_privacy_policy_content);
        SpannableString spanText = new SpannableString(content);
        // The first 《…》 pair becomes the agreement link and the second the policy link, with 1
        // added so each end includes its closing bracket. For "read 《A》 and 《B》" this gives spans
        // 5 to 8 and 13 to 16. The resource must contain two such pairs in this order.
        int protocolStart = content.indexOf("《");
        int privacyStart = content.indexOf("《", protocolStart + 1);
        int protocolEnd = content.indexOf("》") + 1;
        int privacyEnd = content.indexOf("》", protocolEnd + 1) + 1;
        spanText.setSpan(protocolSpan, protocolStart, protocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(policySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentTxt.setText(spanText);
        // Skips the default node setup when info is null and otherwise defers to it unchanged.
        binding.contentTxt.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (null == info) {
                    return;
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus dpToPx(32.0); e.g. if that returns 96, a 1080 px screen
        // gives 984 px.
        params.width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(32.0);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            dismiss();
            // Declining dismisses and then finishes every activity.
            BaseApplication.instance.finishAllActivities();
        } else if (v.getId() == R.id.agree_btn) {
            dismiss();
            if (null != listener) {
                LauncherPrivacyListener privacyListener = (LauncherPrivacyListener) listener;
                // The flag is stored under the key protocolPrivacy before any module setup.
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "protocolPrivacy", true);
                LauncherActivity activity = privacyListener.activity;
                // Uses the listener's activity to initialize modules with its Application and then
                // start the progress bar in its binding.
                activity.initAppModules(activity.getApplication());
                activity.binding.progressBar.start();
            }
        }
    }
}
