/*
 * A non-cancellable, centred agreement dialog whose body text holds two tappable spans, each
 * opening a web-view route with a URL and title from resources. initViews picks the body string by
 * policyType, locates the two bracketed titles in it and attaches the link spans there. Agree
 * dismisses and then calls protocolListener; cancel only dismisses.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvito.library.R;

import app.databinding.AgreeDialogBaseBinding;

import app.util.CommonUtils;

import app.utils.AppUtils;

import app.span.LinkClickableSpan;

/**
 * Modal agreement dialog with two tappable links in its text. Agree dismisses it and tells
 * protocolListener.
 */
public class CloudProtocolPrivacyPolicyDialog extends BaseDialog<AgreeDialogBaseBinding> implements View.OnClickListener {
    /**
     * A value of 1 selects the alternative body text; any other value, including the default 0
     * from the one-argument constructor, keeps the default text.
     */
    public int policyType;
    public interface ProtocolListener {
        /**
         * The user agreed to the protocol and the privacy policy.
         */
        void onAgree();
    }

    public ProtocolListener protocolListener;

    public CloudProtocolPrivacyPolicyDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    public CloudProtocolPrivacyPolicyDialog(Context context, int policyType) {
        super(context, R.style.alert_dialog);
        this.policyType = policyType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cloud_protocol_privacy_policy;
    }

    @Override
    public void initViews() {
        // Neither back nor an outside touch closes it, so the user must press one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.cancelButton.setOnClickListener(this);
        binding.agreeButton.setOnClickListener(this);

        String content = getContext().getString(R.string.hecaiyun_protocol_privacy_policy_content);
        if (policyType == 1) {
            content = getContext().getString(R.string.unicom_protocol_privacy_policy_content);
        }
        // This plain text is replaced by the spannable version set below.
        binding.contentText.setText(content);
        // Both spans open the /library/simple_webview route with url, title and used_night_mode
        // arguments, and updateDrawState draws them in the main colour without an underline.
        LinkClickableSpan spanProtocol = new LinkClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getContext().getString(R.string.hecaiyun_user_protocal_url);
                if (policyType == 1) {
                    url = getContext().getString(R.string.hecaiyun_user_protocal_url);
                }
                AppUtils.navigateWithArgs(AppUtils.routeWithString("/library/simple_webview", "url", url),
                        "title", getContext().getString(R.string.user_protocol_title),
                        "used_night_mode", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }
        };

        LinkClickableSpan spanPrivacy = new LinkClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getContext().getString(R.string.hecaiyun_privacy_policy_url);
                if (policyType == 1) {
                    url = getContext().getString(R.string.hecaiyun_privacy_policy_url);
                }
                AppUtils.navigateWithArgs(AppUtils.routeWithString("/library/simple_webview", "url", url),
                        "title", getContext().getString(R.string.privacy_policy_title),
                        "used_night_mode", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }
        };

        SpannableString spannableString = new SpannableString(content);
        // Each span covers a title including its brackets: for a《X》b《Y》 the first span is [1,4)
        // and the second [5,8). The second search starts past the first pair, and a missing
        // bracket yields -1 or a reversed range, which setSpan rejects with an exception.
        int indexProtocolStart = content.indexOf("《");
        int indexProtocolEnd = content.indexOf("》") + 1;
        int indexPrivacyStart = content.indexOf("《", indexProtocolStart + 1);
        int indexPrivacyEnd = content.indexOf("》", indexProtocolEnd + 1) + 1;
        spannableString.setSpan(spanProtocol, indexProtocolStart, indexProtocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanPrivacy, indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.contentText.setText(spannableString);


        // The delegate forwards node initialisation only when the info is non-null.
        binding.contentText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                if (info != null) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            }
        });
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupWindow() {
        // Keeps the base setup and then narrows the width to the screen width minus 32dp, which
        // leaves a 16dp margin on each side because the window is centred.
        super.setupWindow();
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(32.0);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.agree_btn) {
            // The dialog is dismissed before onAgree runs, and a null protocolListener just skips
            // the callback.
            dismiss();

            if (null != protocolListener) {
                protocolListener.onAgree();
            }
        }
    }
}
