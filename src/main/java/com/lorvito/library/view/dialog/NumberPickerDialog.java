/*
 * Lets the user pick an integer from minValue to maxValue in a full-width dialog at the bottom of
 * the screen, starting at defaultValue. The picker shows text labels built by getDisplayedValues
 * and writes each reported change back into itself through onValueChange. Only on OK is its
 * current value passed to OnNumberConfirmListener, after which the dialog dismisses. Cancel
 * dismisses with no callback.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.NumberPicker;

import app.databinding.NumberPickerDialogBinding2;

/**
 * NumberPickerDialog, 基于NumberPicker的数字选择对话框
 */
public class NumberPickerDialog extends BaseDialog<NumberPickerDialogBinding2> implements NumberPicker.OnValueChangeListener, View.OnClickListener {
    public OnNumberConfirmListener listener;
    /**
     * The bounds are inclusive. If maxValue is below minValue - 1, building the labels throws
     * NegativeArraySizeException; if it equals minValue - 1, the label array is empty.
     */
    public int maxValue;
    public int minValue;
    public int defaultValue;

    public NumberPickerDialog(Context context, OnNumberConfirmListener listener,
                              int maxValue, int minValue, int defaultValue) {
        super(context, R.style.alert_dialog);
        this.listener = listener;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.defaultValue = defaultValue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_number_picker;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.numberPicker.setValue(defaultValue);

        binding.numberPicker.setMaxValue(maxValue);
        binding.numberPicker.setMinValue(minValue);
        binding.numberPicker.setDisplayedValues(getDisplayedValues());
        binding.numberPicker.setOnValueChangedListener(this);

        binding.cancelImg.setOnClickListener(this);
        binding.okText.setOnClickListener(this);
    }

    public String[] getDisplayedValues() {
        // One label per value in the inclusive range. For example, minValue 5 and maxValue 8 give
        // 8 - 5 + 1 = 4 slots holding "5", "6", "7" and "8".
        String[] valArrs = new String[maxValue - minValue + 1];
        for (int i = 0; i < maxValue - minValue + 1; i++) {
            valArrs[i] = String.valueOf(minValue + i);
        }
        return valArrs;
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Writes the reported value back into the picker.
        binding.numberPicker.setValue(newVal);
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses without a callback; OK calls onConfirm with the picker's value when a
        // listener is set and then dismisses; any other id returns and leaves the dialog open.
        if (v.getId() != R.id.cancel_txt) {
            if (v.getId() != R.id.ok_txt) {
                return;
            }
            if (listener != null) {
                binding.numberPicker.clearFocus();
                listener.onConfirm(binding.numberPicker.getValue());
            }
        }
        dismiss();
    }

    /**
     * Gets the picked value when OK is tapped; the dialog then dismisses.
     */
    public interface OnNumberConfirmListener {
        void onConfirm(int value);
    }
}
