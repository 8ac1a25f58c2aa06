/*
 * Binds the dialog_date_picker layout to three final fields: a cancel text view, a DatePicker and
 * an ok text view. Static inflate creates the hierarchy, and bind attaches to an existing one.
 * Each undeprecated method adds DataBindingUtil's default component and forwards to a deprecated
 * one that passes the layout id to ViewDataBinding. Only a subclass can build an instance, through
 * the protected constructor.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.DatePicker;

public abstract class DialogDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTxt;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView okTxt;

    /**
     * The three views are stored once in final fields, so a binding always refers to the same
     * DatePicker and buttons.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTxt, DatePicker datePicker, TextView okTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.datePicker = datePicker;
        this.okTxt = okTxt;
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is detached until the caller adds
        // getRoot() somewhere.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }

    public static DialogDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects that view is the root of a dialog_date_picker hierarchy.
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }
}
