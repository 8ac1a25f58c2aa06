/*
 * Shows an hour, minute and second picker in a full-width dialog at the bottom of the screen,
 * seeded with the given time. Each change the picker reports comes back through onTimeChanged,
 * which re-initializes the picker at that time with this dialog still as its listener. On OK, the
 * picker's current time goes to OnTimeSetListener and the dialog dismisses; cancel only dismisses.
 * The picker's time is kept across instance-state save and restore under the keys hour, minute and
 * second.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.TimePicker;

import java.util.Calendar;

import app.databinding.TimePickerDialogBinding;

/**
 * TimePickerDialog, 时间选择对话框
 */
public class TimePickerDialog extends BaseDialog<TimePickerDialogBinding> implements View.OnClickListener, TimePicker.OnTimeChangedListener {
    /**
     * When null, OK only dismisses, like cancel.
     */
    public OnTimeSetListener listener;
    public int hour;
    public int minute;
    public int second;
    public Calendar calendar;

    public TimePickerDialog(Context context, OnTimeSetListener listener, int hour, int minute, int second) {
        super(context, R.style.alert_dialog);
        this.listener = listener;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        calendar = Calendar.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_picker;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Registering this dialog sends every picker change through onTimeChanged.
        binding.timePicker.init(hour, minute, second, this);
        binding.cancelText.setOnClickListener(this);
        binding.okText.setOnClickListener(this);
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
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so an absent entry restores as 0.
        int hour = savedInstanceState.getInt("hour");
        int minute = savedInstanceState.getInt("minute");
        int second = savedInstanceState.getInt("second");
        binding.timePicker.init(hour, minute, second, this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // These keys must match the ones read in onRestoreInstanceState.
        state.putInt("hour", binding.timePicker.getHour());
        state.putInt("minute", binding.timePicker.getMinute());
        state.putInt("second", binding.timePicker.getSecond());
        return state;
    }

    @Override
    public void onClick(View v) {
        // Any view id other than cancel and OK returns without dismissing.
        if (v.getId() != R.id.cancel_txt) {
            if (v.getId() != R.id.ok_txt) {
                return;
            }
            if (listener != null) {
                binding.timePicker.clearFocus();
                listener.onTimeSelected(binding.timePicker, binding.timePicker.getHour(), binding.timePicker.getMinute(), binding.timePicker.getSecond());
            }
        }
        dismiss();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute, int second) {
        // Re-seeds the picker with the reported values and keeps this dialog registered as its
        // listener.
        binding.timePicker.init(hour, minute, second, this);
    }

    public interface OnTimeSetListener {
        void onTimeSelected(TimePicker view, int hour, int minute, int second);
    }
}
