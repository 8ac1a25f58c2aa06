/*
 * Shows a date picker in a dialog, seeded with a year, month and day and bounded by a minimum and
 * maximum date that fall back to about six months either side of now when passed as 0. The picker
 * reports each change through onDateChanged, which re-initializes it at the new date. The chosen
 * date is read from the picker only when the OK view is tapped, handed to OnDateSelectedListener,
 * and then the dialog dismisses. Window gravity and the enter and exit animations all follow the
 * gravity field. The picker's date is kept across instance-state save and restore under the keys
 * year, month and day.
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
import com.lorvito.library.widget.datetimepick.DatePicker;

import java.util.Calendar;

import app.databinding.DatePickerDialogBinding;
import app.util.CommonUtils;

public class DatePickerDialog extends BaseDialog<DatePickerDialogBinding> implements View.OnClickListener,DatePicker.OnDateChangedListener{



    /**
     * Receives the picked date on confirm; when null, OK only dismisses, like cancel.
     */
    public OnDateSelectedListener listener;
    public Calendar calendar;
    public int year;
    public int month;
    public int day;
    /**
     * Bounds in epoch milliseconds; 0 in either one selects the six-month default computed in
     * initViews.
     */
    public long minDate;
    public long maxDate;

    /**
     * Any value above 0 is used as the window gravity and selects modal_in/modal_out; 0 or below
     * puts the window at the bottom with the bottom enter and exit animations.
     */
    public int gravity;
    /**
     * Optional handlers passed to the picker's year, month and day parts; null ones are never set
     * on the picker.
     */
    public View.OnClickListener yearClickListener;
    public View.OnClickListener monthClickListener;
    public View.OnClickListener dayClickListener;



    /**
     * Passes Gravity.BOTTOM and no part handlers; Gravity.BOTTOM is 80, which is above 0, so this
     * path gets the modal animations rather than the bottom ones.
     */
    public DatePickerDialog(Context context, int themeResId, OnDateSelectedListener listener, int year, int month, int day, long minDate, long maxDate) {
        this(context, themeResId, listener, year, month, day, minDate, maxDate, Gravity.BOTTOM, null, null, null);
    }

    public DatePickerDialog(Context context, int themeResId, OnDateSelectedListener listener,
                            int year, int month, int day, long minDate, long maxDate, int gravity,
                            View.OnClickListener yearClickListener,
                            View.OnClickListener monthClickListener,
                            View.OnClickListener dayClickListener) {
        super(context, themeResId);
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.gravity = gravity;
        this.yearClickListener = yearClickListener;
        this.monthClickListener = monthClickListener;
        this.dayClickListener = dayClickListener;
        calendar = Calendar.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), gravity > 0 ? R.anim.modal_in : R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Registering this dialog as the change listener sends every picker change through
        // onDateChanged.
        binding.datePicker.init(year, month, day, this);
        //设置最小日期为半年前
        long minDateSet = minDate;
        // One second before now, the same base instant for both default bounds.
        long currentTimeMillis = System.currentTimeMillis() - 1000;
        // Example: for an instant in March, adding -6 months gives the same day and time in
        // September of the previous year; from 31 August, Calendar clamps to the last day of
        // February.
        if (minDate == 0) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(currentTimeMillis);
            instance.add(Calendar.MONTH, -6);
            minDateSet = instance.getTimeInMillis();
        }
        binding.datePicker.setMinDate(minDateSet);
        //设置最大日期为半年后
        long maxDateSet = maxDate == 0 ? CommonUtils.addMonths(currentTimeMillis, 6) : maxDate;
        binding.datePicker.setMaxDate(maxDateSet);
        if (yearClickListener != null) {
            binding.datePicker.setOnYearClickListener(yearClickListener);
        }
        if (monthClickListener != null) {
            binding.datePicker.setOnMonthClickListener(monthClickListener);
        }
        if (dayClickListener != null) {
            binding.datePicker.setOnDayClickListener(dayClickListener);
        }

        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), gravity > 0 ? R.anim.modal_out : R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Gravity 0 or below falls back to Gravity.BOTTOM, matching the bottom animations chosen
        // in that case.
        window.setGravity(gravity > 0 ? gravity : Gravity.BOTTOM);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Re-initializes the picker at the reported date and keeps this dialog as its listener.
        binding.datePicker.init(year, monthOfYear, dayOfMonth, this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so a bundle without these entries restores
        // year 0, month 0, day 0.
        int year = savedInstanceState.getInt("year");
        int month = savedInstanceState.getInt("month");
        int day = savedInstanceState.getInt("day");
        binding.datePicker.init(year, month, day, this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // These keys must match the ones read in onRestoreInstanceState.
        state.putInt("year", binding.datePicker.getYear());
        state.putInt("month", binding.datePicker.getMonth());
        state.putInt("day", binding.datePicker.getDayOfMonth());
        return state;
    }

    public DatePicker getDatePicker() {
        return binding.datePicker;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses without notifying; OK notifies and then dismisses; any other view id
        // returns and leaves the dialog open.
        if (v.getId() != R.id.cancel_txt) {
            if (v.getId() != R.id.ok_txt) {
                return;
            }
            if (listener != null) {
                binding.datePicker.clearFocus();
                listener.onDateSelected(binding.datePicker, binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());
            }
        }
        dismiss();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DatePicker view, int year, int month, int day);
    }
}
