/*
 * Binding adapter that hands the listener from the npOnValueChangedListener attribute straight to
 * the compound button's checked-change callback.
 */
package com.lorvito.library.viewadapter.compoundbutton;

import android.databinding.BindingAdapter;
import android.widget.CompoundButton;

public final class ViewAdapter {
    @BindingAdapter("npOnValueChangedListener")
    public static void setOnCheckedChangeListener(final CompoundButton button, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        button.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
