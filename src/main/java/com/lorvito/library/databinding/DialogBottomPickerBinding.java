/*
 * Gives typed, final references to the three views of the dialog_bottom_picker layout: a cancel
 * text view, a NumberPicker and an ok text view. Instances come from the static methods: inflate
 * builds the layout, and bind wraps a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. Because the class is abstract, a subclass creates each
 * instance and hands the views to the protected constructor.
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
import com.lorvito.library.widget.datetimepick.NumberPicker;

public abstract class DialogBottomPickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTxt;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView okTxt;

    /**
     * Each view argument is stored once in a final field, so a binding keeps pointing at the same
     * views for its whole life.
     */
    protected DialogBottomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTxt, NumberPicker numberPicker, TextView okTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.numberPicker = numberPicker;
        this.okTxt = okTxt;
    }

    @NonNull
    public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the result stays detached until the
        // caller places getRoot() into a window or view hierarchy.
        return ViewDataBinding.<DialogBottomPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_picker, null, false, component);
    }

    public static DialogBottomPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a hierarchy inflated from
        // dialog_bottom_picker.
        return (DialogBottomPickerBinding)bind(component, view, R.layout.dialog_bottom_picker);
    }
}
