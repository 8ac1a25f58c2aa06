/*
 * Exposes the views of the dialog_custom_share_amend_time layout as final fields: four text views,
 * three check boxes, three ConstraintLayouts and two plain Views. The static inflate methods
 * create that layout, and bind wraps an existing root. The shorter overloads supply
 * DataBindingUtil's default component before forwarding to the deprecated forms, which hand the
 * layout id to ViewDataBinding. The constructor is protected on an abstract class, so a subclass
 * must map the inflated views onto these fields in the constructor's parameter order.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.library.R;

public abstract class DialogCustomShareAmendTimeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbShareDialogCustom;

    @NonNull
    public final CheckBox cbShareDialogEver;

    @NonNull
    public final CheckBox cbShareDialogSevenDay;

    @NonNull
    public final ConstraintLayout clShareDetailsDialogSevenDay;

    @NonNull
    public final ConstraintLayout clShareDialogCustom;

    @NonNull
    public final ConstraintLayout clShareDialogEver;

    /**
     * This field and clShareDialogSevenDayLine are declared as plain View, so only View methods
     * such as setVisibility can be used without a cast.
     */
    @NonNull
    public final View clShareDialogEverLine;

    @NonNull
    public final View clShareDialogSevenDayLine;

    @NonNull
    public final TextView tvShareDetailsDialogCustom;

    @NonNull
    public final TextView tvShareDialogCancel;

    @NonNull
    public final TextView tvShareDialogConfirm;

    @NonNull
    public final TextView tvShareDialogSevenDay;

    /**
     * The subclass passes the mapped views in exactly this parameter order. Swapping two
     * parameters of the same type, such as the three CheckBoxes, still compiles but binds fields
     * to the wrong views.
     */
    protected DialogCustomShareAmendTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbShareDialogCustom, CheckBox cbShareDialogEver, CheckBox cbShareDialogSevenDay
        , ConstraintLayout clShareDetailsDialogSevenDay, ConstraintLayout clShareDialogCustom
        , ConstraintLayout clShareDialogEver, View clShareDialogEverLine
        , View clShareDialogSevenDayLine, TextView tvShareDetailsDialogCustom
        , TextView tvShareDialogCancel, TextView tvShareDialogConfirm
        , TextView tvShareDialogSevenDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShareDialogCustom = cbShareDialogCustom;
        this.cbShareDialogEver = cbShareDialogEver;
        this.cbShareDialogSevenDay = cbShareDialogSevenDay;
        this.clShareDetailsDialogSevenDay = clShareDetailsDialogSevenDay;
        this.clShareDialogCustom = clShareDialogCustom;
        this.clShareDialogEver = clShareDialogEver;
        this.clShareDialogEverLine = clShareDialogEverLine;
        this.clShareDialogSevenDayLine = clShareDialogSevenDayLine;
        this.tvShareDetailsDialogCustom = tvShareDetailsDialogCustom;
        this.tvShareDialogCancel = tvShareDialogCancel;
        this.tvShareDialogConfirm = tvShareDialogConfirm;
        this.tvShareDialogSevenDay = tvShareDialogSevenDay;
    }

    @NonNull
    public static DialogCustomShareAmendTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomShareAmendTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. Otherwise root only lends
        // layout parameters to the new root view.
        return ViewDataBinding.<DialogCustomShareAmendTimeBinding>inflateInternal(inflater, R.layout.dialog_custom_share_amend_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomShareAmendTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomShareAmendTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root-level layout attributes that need a parent's
        // LayoutParams are not applied, and the caller must attach getRoot() itself.
        return ViewDataBinding.<DialogCustomShareAmendTimeBinding>inflateInternal(inflater, R.layout.dialog_custom_share_amend_time, null, false, component);
    }

    public static DialogCustomShareAmendTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomShareAmendTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a dialog_custom_share_amend_time hierarchy
        // that is already inflated, for example by setContentView.
        return (DialogCustomShareAmendTimeBinding)bind(component, view, R.layout.dialog_custom_share_amend_time);
    }
}
