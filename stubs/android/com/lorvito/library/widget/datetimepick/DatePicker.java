// Stand-in for the vendored copy of AOSP's spinner DatePicker (com.lorvito.library.widget.datetimepick):
// year, month and day spinners (this > LinearLayout > LinearLayout "pickers" > spinners), a min and
// max date, a date-changed listener and a click listener per column.
package com.lorvito.library.widget.datetimepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DatePicker extends FrameLayout {

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public final LinearLayout mSpinners;
    public final NumberPicker mYearSpinner;
    public final NumberPicker mMonthSpinner;
    public final NumberPicker mDaySpinner;
    public final Calendar mCurrentDate = Calendar.getInstance();
    public final Calendar mMinDate = Calendar.getInstance();
    public final Calendar mMaxDate = Calendar.getInstance();
    public OnDateChangedListener mOnDateChangedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout parent = new LinearLayout(context);
        addView(parent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSpinners = new LinearLayout(context);
        mSpinners.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(mSpinners, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The wheels are always year, month, day here; AOSP's picker orders them by the locale's
        // date format.
        mYearSpinner = addSpinner(context);
        mMonthSpinner = addSpinner(context);
        mDaySpinner = addSpinner(context);
        mMinDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        mMaxDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar date = (Calendar) mCurrentDate.clone();
                if (picker == mYearSpinner) {
                    date.set(Calendar.YEAR, newVal);
                } else if (picker == mMonthSpinner) {
                    // A month change keeps the day, capped at the new month's last day (31 becomes
                    // 28 or 29 for February), but never changes the year; AOSP's picker also steps
                    // the year when the month wheel wraps.
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    date.set(Calendar.MONTH, newVal - 1);
                    date.set(Calendar.DAY_OF_MONTH, Math.min(mCurrentDate.get(Calendar.DAY_OF_MONTH), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    // Moving the day wheel only sets that day; AOSP's picker steps the month when
                    // the day wheel wraps past its end.
                    date.set(Calendar.DAY_OF_MONTH, newVal);
                }
                setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                notifyDateChanged();
            }
        };
        mYearSpinner.setOnValueChangedListener(onChange);
        mMonthSpinner.setOnValueChangedListener(onChange);
        mDaySpinner.setOnValueChangedListener(onChange);
        updateSpinners();
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        mSpinners.addView(spinner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangedListener) {
        setDate(year, monthOfYear, dayOfMonth);
        mOnDateChangedListener = onDateChangedListener;
    }

    public void setMinDate(long minDate) {
        mMinDate.setTimeInMillis(minDate);
        if (mCurrentDate.before(mMinDate)) {
            mCurrentDate.setTimeInMillis(minDate);
        }
        updateSpinners();
    }

    public void setMaxDate(long maxDate) {
        mMaxDate.setTimeInMillis(maxDate);
        if (mCurrentDate.after(mMaxDate)) {
            mCurrentDate.setTimeInMillis(maxDate);
        }
        updateSpinners();
    }

    public void setOnYearClickListener(View.OnClickListener listener) {
        mYearSpinner.setOnClickListener(listener);
    }

    public void setOnMonthClickListener(View.OnClickListener listener) {
        mMonthSpinner.setOnClickListener(listener);
    }

    public void setOnDayClickListener(View.OnClickListener listener) {
        mDaySpinner.setOnClickListener(listener);
    }

    public int getYear() {
        return mCurrentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return mCurrentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrentDate.get(Calendar.DAY_OF_MONTH);
    }

    private void setDate(int year, int month, int dayOfMonth) {
        mCurrentDate.set(year, month, dayOfMonth);
        if (mCurrentDate.before(mMinDate)) {
            mCurrentDate.setTimeInMillis(mMinDate.getTimeInMillis());
        } else if (mCurrentDate.after(mMaxDate)) {
            mCurrentDate.setTimeInMillis(mMaxDate.getTimeInMillis());
        }
        updateSpinners();
    }

    private void updateSpinners() {
        int year = getYear();
        boolean minYear = year == mMinDate.get(Calendar.YEAR);
        boolean maxYear = year == mMaxDate.get(Calendar.YEAR);
        int minMonth = minYear ? mMinDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int maxMonth = maxYear ? mMaxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        boolean atMinMonth = minYear && getMonth() == minMonth;
        boolean atMaxMonth = maxYear && getMonth() == maxMonth;
        int minDay = atMinMonth ? mMinDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atMaxMonth ? mMaxDate.get(Calendar.DAY_OF_MONTH) : mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH);

        mYearSpinner.setMinValue(mMinDate.get(Calendar.YEAR));
        mYearSpinner.setMaxValue(mMaxDate.get(Calendar.YEAR));
        mYearSpinner.setValue(year);
        // Month values run 1 to 12 here, where AOSP's picker uses 0 to 11 shown as month names.
        mMonthSpinner.setMinValue(minMonth + 1);
        mMonthSpinner.setMaxValue(maxMonth + 1);
        mMonthSpinner.setValue(getMonth() + 1);
        mDaySpinner.setMinValue(minDay);
        mDaySpinner.setMaxValue(maxDay);
        mDaySpinner.setValue(getDayOfMonth());
    }

    private void notifyDateChanged() {
        if (mOnDateChangedListener != null) {
            mOnDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }
}
