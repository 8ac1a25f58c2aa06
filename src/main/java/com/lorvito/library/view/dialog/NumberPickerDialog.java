package com.lorvito.library.view.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.NumberPicker;
import com.lorvito.user.view.SwtichUrlActvity;
import com.lorvito.user.view.SwtichUrlActvity.ThemeModeConfirmListener;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;

import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.databinding.NumberPickerDialogBinding2;
import app.mainthread.MainThreadSchedulers;
import app.reactive.RxObservable;
import app.scheduler.SchedulerProvider;
import app.user.action.SwitchUrlRecreateConsumer;

/**
 * NumberPickerDialog, 基于NumberPicker的数字选择对话框
 */
public class NumberPickerDialog extends BaseDialog<NumberPickerDialogBinding2> implements NumberPicker.OnValueChangeListener, View.OnClickListener {
    public OnNumberConfirmListener listener;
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

        // The default value is set before the range. The range and its labels are applied
        // afterwards.
        binding.numberPicker.setValue(defaultValue);

        binding.numberPicker.setMaxValue(maxValue);
        binding.numberPicker.setMinValue(minValue);
        binding.numberPicker.setDisplayedValues(getDisplayedValues());
        binding.numberPicker.setOnValueChangedListener(this);

        binding.cancelImg.setOnClickListener(this);
        binding.okText.setOnClickListener(this);
    }

    public String[] getDisplayedValues() {
        // One label per value from minValue to maxValue inclusive. Example: min 1, max 3 gives
        // "1", "2", "3". maxValue below minValue - 1 gives a negative array size.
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
        binding.numberPicker.setValue(newVal);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.cancel_txt) {
            if (v.getId() != R.id.ok_txt) {
                return;
            }
            if (listener != null) {
                binding.numberPicker.clearFocus();
                int value = binding.numberPicker.getValue();
                // The listener must be a ThemeModeConfirmListener, otherwise the cast throws.
                SwitchUrlViewModel model = (SwitchUrlViewModel) SwtichUrlActvity.getViewModel(((ThemeModeConfirmListener) listener).activity);
                // A value outside the theme list saves nothing but still dismisses.
                if (value < model.themeModes.length) {
                    // 将选中项转换为夜间模式
                    int mode = AppCompatDelegate.MODE_NIGHT_YES;
                    // Mapping: 0 gives FOLLOW_SYSTEM, 1 gives NIGHT_YES, 2 gives NIGHT_NO, and any
                    // other index in range gives FOLLOW_SYSTEM.
                    if (value != 0) {
                        if (value != 1) {
                            if (value == 2) {
                                mode = AppCompatDelegate.MODE_NIGHT_NO;
                            } else {
                                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                            }
                        }
                    } else {
                        mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                    }
                    // The mode is stored under "theme_mode" before it is applied, so the stored
                    // value and the live mode agree.
                    CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "theme_mode", mode);
                    model.updateThemeMode(mode);
                    AppCompatDelegate.setDefaultNightMode(mode);
                    // After a 500 ms timer, SwitchUrlRecreateConsumer runs on the main thread with
                    // the model and the new mode.
                    RxObservable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(SchedulerProvider.BACKGROUND).observeOn(MainThreadSchedulers.get())
                            .unsubscribeOn(SchedulerProvider.BACKGROUND).subscribe(new SwitchUrlRecreateConsumer(model, mode));
                }
            }
        }
        dismiss();
    }

    /**
     * Declares no methods. onClick casts the listener to the concrete type it needs.
     */
    public interface OnNumberConfirmListener {
    }
}
