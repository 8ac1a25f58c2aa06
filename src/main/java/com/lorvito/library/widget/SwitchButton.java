package com.lorvito.library.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * The switch of the settings screens (kyleduo SwitchButton) with its data-binding adapters:
 * "checked" two-way through "checkedAttrChanged", and "onCheckedChanged".
 */
public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the state without calling the checked-change listener, so a bound value does not echo
     * back; an unchanged value is left alone.
     */
    @BindingAdapter(value = {"checked"}, requireAll = false)
    public static void setChecked(@NonNull SwitchButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setCheckedNoEvent(checked);
        }
    }

    @InverseBindingAdapter(attribute = "checked", event = "checkedAttrChanged")
    public static boolean isChecked(@NonNull SwitchButton view) {
        return view.isChecked();
    }

    /**
     * The user listener runs first, then data binding is told the value changed.
     */
    @BindingAdapter(value = {"onCheckedChanged", "checkedAttrChanged"}, requireAll = false)
    public static void setOnCheckedChangeListener(@NonNull SwitchButton view,
                                                  final CompoundButton.OnCheckedChangeListener listener,
                                                  final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
