/*
 * Gives typed access to the views of the dialog_user_protocol_privacy_policy layout: two Buttons,
 * two TextViews and two plain Views, each held as a final field. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through the base class's bind,
 * both keyed on R.layout.dialog_user_protocol_privacy_policy. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, so
 * there is one real inflate path and one real bind path.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.R;

public abstract class DialogUserProtocolPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final Button agreeBtn;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final View horizon2Line;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final View verticalLine;

    /**
     * Only assigns the views; no listeners or text are set here, so callers wire the buttons after
     * inflation.
     */
    protected DialogUserProtocolPrivacyPolicyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button agreeBtn, Button cancelBtn, TextView contentTxt,
            View horizon2Line, TextView titleTxt, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.cancelBtn = cancelBtn;
        this.contentTxt = contentTxt;
        this.horizon2Line = horizon2Line;
        this.titleTxt = titleTxt;
        this.verticalLine = verticalLine;
    }

    @NonNull
    public static DialogUserProtocolPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserProtocolPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies the layout parameters for the inflated view's root element.
        return (DialogUserProtocolPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserProtocolPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserProtocolPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (DialogUserProtocolPrivacyPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol_privacy_policy, null, false, component);
    }

    public static DialogUserProtocolPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserProtocolPrivacyPolicyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was inflated from this same layout; the layout id picks which binding
        // the base class creates.
        return (DialogUserProtocolPrivacyPolicyBinding)bind(component, view, R.layout.dialog_user_protocol_privacy_policy);
    }
}
