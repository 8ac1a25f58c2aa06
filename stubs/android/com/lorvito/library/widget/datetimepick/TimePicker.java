// Stand-in for the vendored time picker of com.lorvito.library.widget.datetimepick: hour, minute and
// second spinners with a time-changed listener.
package com.lorvito.library.widget.datetimepick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimePicker extends LinearLayout {

    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hour, int minute, int second);
    }

    public final NumberPicker mHourSpinner;
    public final NumberPicker mMinuteSpinner;
    public final NumberPicker mSecondSpinner;
    public OnTimeChangedListener mOnTimeChangedListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHourSpinner = addSpinner(context, 23);
        mMinuteSpinner = addSpinner(context, 59);
        mSecondSpinner = addSpinner(context, 59);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mOnTimeChangedListener != null) {
                    mOnTimeChangedListener.onTimeChanged(TimePicker.this, getHour(), getMinute(), getSecond());
                }
            }
        };
        mHourSpinner.setOnValueChangedListener(onChange);
        mMinuteSpinner.setOnValueChangedListener(onChange);
        mSecondSpinner.setOnValueChangedListener(onChange);
    }

    private NumberPicker addSpinner(Context context, int max) {
        NumberPicker spinner = new NumberPicker(context);
        spinner.setMinValue(0);
        spinner.setMaxValue(max);
        addView(spinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    public void init(int hour, int minute, int second, OnTimeChangedListener onTimeChangedListener) {
        mHourSpinner.setValue(hour);
        mMinuteSpinner.setValue(minute);
        mSecondSpinner.setValue(second);
        mOnTimeChangedListener = onTimeChangedListener;
    }

    public int getHour() {
        return mHourSpinner.getValue();
    }

    public int getMinute() {
        return mMinuteSpinner.getValue();
    }

    public int getSecond() {
        return mSecondSpinner.getValue();
    }
}
