/*
 * Runs the cloud sync login screen. onCreate injects the routed CloudSync and cloudType and turns
 * the two bracketed titles in the footer string into tappable spans. When cloudType is 1 it
 * substitutes a CloudSync entry built from local resources. It also wires the send-code button's
 * countdown and the view model's captchaSent flag to helper callbacks. The view model's
 * showProtocolTips flag and a CloudProtocolPrivacyPolicyDialog drive each other: the flag shows or
 * dismisses the dialog, any dismissal resets the flag, and agreeing in the dialog starts the
 * login. onDestroy removes both view model callbacks.
 */
package com.lorvito.home.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CloudProtocolPrivacyPolicyDialog;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.CloudSyncLoginBindingBase;
import app.home.callbacks.CloudSyncAccessibilityDelegate;
import app.home.callbacks.CloudSyncCountdownListener;
import app.home.callbacks.CloudSyncLoginCountdownCallback;
import app.home.callbacks.CloudSyncUserProtocolSpan;
import app.home.callbacks.PrivacyPolicySpan;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.util.UriUtil;

/**
 * 功能描述: 云同步登录
 */
@Route(path = "/home/home_cloud_sync_login")
public class CloudSyncLoginActivity extends BaseDialogActivity {

    @Autowired(name = "CloudSync")
    public CloudSync cloudSync;
    @Autowired(name = "cloudType")
    public int cloudType;
    /**
     * Kept in a field so onDestroy can remove the same instance from captchaSent.
     */
    public Observable.OnPropertyChangedCallback viewModelCallback;
    /**
     * Created once in onCreate, using the view model's cloudType at that moment.
     */
    public CloudProtocolPrivacyPolicyDialog privacyPolicyDialog;
    public Observable.OnPropertyChangedCallback progressDialogCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);

        CloudSyncUserProtocolSpan clickUserProtocolSpan = new CloudSyncUserProtocolSpan(this);
        PrivacyPolicySpan clickPolicySpan = new PrivacyPolicySpan(this);
        String bottomDescription = getString(R.string.home_user_login_register_tntroduction_all_tips);

        SpannableString spanString = new SpannableString(bottomDescription);

        // Span bounds come from the footer string. The first 《…》 pair marks the user protocol and
        // the next pair the privacy policy, and each end index is moved one past 》 so the brackets
        // fall inside the span. For "A《X》B《Y》" the spans are [1,4) and [5,8). The resource must
        // hold both pairs; otherwise indexOf returns -1 and the bounds are invalid for setSpan.
        int userProtocolIndexBegin = bottomDescription.indexOf("《");
        int userProtocolIndexEnd = bottomDescription.indexOf("》") + 1;
        // Both searches start just past the first pair, so the second pair is found even though it
        // uses the same bracket characters.
        int privacyPolicyIndexBegin = bottomDescription.indexOf("《", userProtocolIndexBegin + 1);
        int privacyPolicyIndexEnd = bottomDescription.indexOf("》", userProtocolIndexEnd + 1) + 1;

        spanString.setSpan(clickUserProtocolSpan, userProtocolIndexBegin, userProtocolIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // footerText also gets LinkMovementMethod below, so taps on these spans are delivered to
        // them.
        spanString.setSpan(clickPolicySpan, privacyPolicyIndexBegin, privacyPolicyIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((CloudSyncLoginBindingBase) binding).footerText.setText(spanString);
        ((CloudSyncLoginBindingBase) binding).footerText.setAccessibilityDelegate(new CloudSyncAccessibilityDelegate(this));
        ((CloudSyncLoginBindingBase) binding).footerText.setMovementMethod(LinkMovementMethod.getInstance());

        // For cloudType 1, any CloudSync from the intent is replaced by one built from local
        // string and drawable resources. Only in this case are cloudType and bottomTips pushed to
        // the view model; other types leave the view model's cloudType as it was.
        if (cloudType == 1) {
            cloudSync = new CloudSync();
            cloudSync.setName(getString(R.string.home_home_unicom_cloud));
            cloudSync.setIcon(UriUtil.getUriForResourceId(R.drawable.home_unicom_cloud_sync_auth).toString());

            ((CloudSyncLoginViewModel) viewModel).cloudType.set(cloudType);
            ((CloudSyncLoginViewModel) viewModel).bottomTips.set(getString(R.string.home_cloud_sync_login_unicom_bottom_tips));
        }
        ((CloudSyncLoginViewModel) viewModel).cloudSync.set(cloudSync);

        ((CloudSyncLoginBindingBase) binding).sendCodeButton.setCountdownListener(new CloudSyncCountdownListener(this));
        viewModelCallback = new CloudSyncLoginCountdownCallback(this);
        ((CloudSyncLoginViewModel) viewModel).captchaSent.addOnPropertyChangedCallback(viewModelCallback);

        // Shows the dialog while showProtocolTips is true and dismisses it when false. The isShowing check
        // stops a second show.
        if (progressDialogCallback == null) {
            progressDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    if (((CloudSyncLoginViewModel) viewModel).showProtocolTips.get()) {
                        if (privacyPolicyDialog != null) {
                            if (!privacyPolicyDialog.isShowing()) {
                                privacyPolicyDialog.show();
                            }
                        }
                    } else {
                        if (privacyPolicyDialog != null) {
                            privacyPolicyDialog.dismiss();
                        }
                    }
                }
            };
        }

        // Runs after the cloudType 1 branch, so in that case the dialog is built with the
        // cloudType just set. The showProtocolTips callback is registered inside this block, once
        // per dialog.
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new CloudProtocolPrivacyPolicyDialog(this, ((CloudSyncLoginViewModel) viewModel).cloudType.get());
            privacyPolicyDialog.protocolListener = new CloudProtocolPrivacyPolicyDialog.ProtocolListener() {
                @Override
                public void onAgree() {
                    // Agreeing in the dialog checks the agreement box and logs in as the login
                    // button would have.
                    CloudSyncLoginViewModel model = (CloudSyncLoginViewModel) viewModel;
                    model.hasPassword.set(true);
                    // isPhoneLogin chooses the captcha login; otherwise the password login runs.
                    if (model.isPhoneLogin.get()) {
                        model.loginWithCaptcha();
                    } else {
                        model.loginWithPassword();
                    }
                }
            };
            // However the dialog closes, showProtocolTips is reset to false, which keeps the flag and the
            // dialog in step.
            privacyPolicyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((CloudSyncLoginViewModel) viewModel).showProtocolTips.set(false);
                }
            });

            ((CloudSyncLoginViewModel) viewModel).showProtocolTips.addOnPropertyChangedCallback(progressDialogCallback);
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_login;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncLoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy(), so the showProtocolTips and captchaSent fields no longer hold
        // callbacks that reach this activity and its dialog.
        if (progressDialogCallback != null) {
            ((CloudSyncLoginViewModel) viewModel).showProtocolTips.removeOnPropertyChangedCallback(progressDialogCallback);
        }
        if (viewModelCallback != null) {
            ((CloudSyncLoginViewModel) viewModel).captchaSent.removeOnPropertyChangedCallback(viewModelCallback);
        }
        super.onDestroy();
    }

    /**
     * The four static accessors below return the same view model cast to CloudSyncLoginViewModel
     * and differ only in name.
     */
    public static CloudSyncLoginViewModel viewModelOfAuth(CloudSyncLoginActivity owner) {
        return (CloudSyncLoginViewModel) owner.viewModel;
    }

    public static CloudSyncLoginViewModel viewModelOfDialog(CloudSyncLoginActivity owner) {
        return (CloudSyncLoginViewModel) owner.viewModel;
    }

    public static CloudSyncLoginViewModel viewModelOfLogin(CloudSyncLoginActivity owner) {
        return (CloudSyncLoginViewModel) owner.viewModel;
    }

    public static CloudSyncLoginViewModel viewModelOfTips(CloudSyncLoginActivity owner) {
        return (CloudSyncLoginViewModel) owner.viewModel;
    }
}
