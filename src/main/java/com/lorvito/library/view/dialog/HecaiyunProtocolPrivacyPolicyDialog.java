/*
 * Shows a non-cancellable, centred consent dialog whose body text has two tappable bracketed
 * titles that open web pages for the user protocol and the privacy policy. initViews wires both
 * buttons to onClick, puts one clickable span on each of the first two 《…》 ranges of the content
 * string, and enables link movement. On agree, the dialog closes and, when a listener is set,
 * reaches the login activity's view model through it, records consent, then starts sync if logged
 * in or login otherwise.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import databinding.HecaiyunProtocolPrivacyPolicyDialogBinding;

import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.view.CloudSyncLoginActivityAgreeListener;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;
import com.lorvito.library.R;

import app.navigation.util.CommonUtils;
import util.ToastUtils;
import x.a_2;

public class HecaiyunProtocolPrivacyPolicyDialog extends BaseDialog<HecaiyunProtocolPrivacyPolicyDialogBinding>
        implements View.OnClickListener {

    /**
     * Assigned by the caller before the dialog is used; while it is null, agree only dismisses the
     * dialog.
     */
    public PrivacyAgreeListener agreeListener;

    /**
     * Declares no methods; onClick casts it to CloudSyncLoginActivityAgreeListener to reach the
     * owning activity.
     */
    public interface PrivacyAgreeListener {
    }

    public HecaiyunProtocolPrivacyPolicyDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hecaiyun_protocol_privacy_policy;
    }

    @Override
    public void initViews() {
        // With cancel and outside-touch both disabled, the two buttons are the only way to close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.cancelBtn.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);

        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the simple web view route with the protocol URL, its title as "title", and
                // used_night_mode set to true.
                CommonUtils.navigateWithStringAndBoolean(
                        a_2.a().a("/library/simple_webview")
                                .withString("url",
                                        getContext().getString(R.string.hecaiyun_user_protocal_url)),
                        "title",
                        getContext().getString(R.string.user_protocol_title),
                        "used_night_mode", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass applies the default link style first, so the colour set next
                // overrides it.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);    //去掉下划线
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonUtils.navigateWithStringAndBoolean(
                        a_2.a().a("/library/simple_webview")
                                .withString("url",
                                        getContext().getString(R.string.hecaiyun_privacy_policy_url)),
                        "title",
                        getContext().getString(R.string.privacy_policy_title),
                        "used_night_mode", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);    //去掉下划线
            }
        };

        String text = getContext().getString(R.string.hecaiyun_protocol_privacy_policy_content);
        SpannableString spannableString = new SpannableString(text);
        // The string must hold two 《…》 pairs, or the -1 indexes make setSpan throw. For a text
        // like A《B》C《D》 the indexes are 1, 3, 5 and 7, so the spans cover [1,4) and [5,8),
        // brackets included.
        int startIndex1 = text.indexOf("《");
        int endIndex1 = text.indexOf("》");
        int startIndex2 = text.indexOf("《", startIndex1 + 1);
        int endIndex2 = text.indexOf("》", endIndex1 + 2);
        spannableString.setSpan(userProtocolSpan, startIndex1, endIndex1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, startIndex2, endIndex2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentText.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void applyWindowParams() {
        // Calling super first lets the width, height and gravity below override the base settings.
        super.applyWindowParams();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 32dp narrower than the screen, 16dp per side once centred; on a 1080px
        // screen at density 3 that gives 1080 − 96 = 984px.
        lp.width = ToastUtils.getScreenWidth(getContext()) - ToastUtils.dp2px(32);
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
            dismiss();
            if (agreeListener != null) {
                // continue the login flow of the activity that owns the listener
                CloudSyncLoginActivity activity = ((CloudSyncLoginActivityAgreeListener) agreeListener).activity;
                // The login flow continues only when the activity already has a view model.
                if (CloudSyncLoginActivity.viewModelOf(activity) != null) {
                    CloudSyncLoginViewModel viewModel = (CloudSyncLoginViewModel) activity.viewModel;
                    // Consent is recorded before either startSync or startLogin is called.
                    viewModel.privacyAgreed.set(true);
                    if (viewModel.loggedIn.get()) {
                        viewModel.startSync();
                    } else {
                        viewModel.startLogin();
                    }
                }
            }
        }
    }

}
