/*
 * Binds the dialog_number_picker layout to three final fields: an ImageView named cancelTxt, a
 * NumberPicker and an ok text view. Instances come from the static inflate methods, which create
 * the hierarchy, or from bind, which attaches to one already inflated. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones that carry
 * the layout id. The abstract class receives its views from a subclass through the protected
 * constructor.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.NumberPicker;

public abstract class DialogNumberPickerBinding extends ViewDataBinding {

    /**
     * This field is an ImageView, so text methods such as setText are not available on it.
     */
    @NonNull
    public final ImageView cancelTxt;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView okTxt;

    protected DialogNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelTxt, NumberPicker numberPicker, TextView okTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.numberPicker = numberPicker;
        this.okTxt = okTxt;
    }

    @NonNull
    public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root's layout
        // parameters are only borrowed.
        return ViewDataBinding.<DialogNumberPickerBinding>inflateInternal(inflater, R.layout.dialog_number_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must attach getRoot() before it is visible.
        return ViewDataBinding.<DialogNumberPickerBinding>inflateInternal(inflater, R.layout.dialog_number_picker, null, false, component);
    }

    public static DialogNumberPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a dialog_number_picker hierarchy.
        return (DialogNumberPickerBinding)bind(component, view, R.layout.dialog_number_picker);
    }
}
