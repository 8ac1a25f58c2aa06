/*
 * Keeps the device's two sleep modes for the sleep settings screen. The current settings live in
 * freeTime, dormantAt, wakeupAt and repeatDays plus the two switch flags; loadDormancy fills them
 * from the device on create and on retry, and updateTexts turns them into the four row texts. The
 * public @SingleClick methods build an AspectJ join point and hand a closure to SingleClickAspect.
 * The static methods take the view model as their first argument, change one setting, some through
 * a dialog, and save it. Each save sends the whole mode, intelligence or timing, and a failed save
 * reloads through SaveErrorHandler.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.CompoundButton;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceDormancyInfoResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.TimePickerDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;
import com.lorvito.user.view.dialog.SelectDormancyTimeDialog;
import com.lorvito.user.view.dialog.SelectRepeatTimeDialog;

import app.cloud.request.HttpExceptionHandler;
import app.user.action.DeviceDormancyAction;
import app.user.action.DeviceDormancyClosure;
import app.user.action.DeviceDormancyDisableAction;
import app.user.action.DeviceDormancyLockClosure;
import app.user.action.DeviceDormancySwitchClosure;
import app.user.action.DeviceDormancyToggleClosure;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 设备休眠 (/user/user_device_dormancy). Smart sleep puts the device to sleep after its disks have
 * been idle for a chosen time; timed sleep sleeps from dormant_at to wakeup_at on the chosen week
 * days. Both are read with GET and saved with POST device/dormancy on the device.
 */
public class DeviceDormancyViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Join point descriptions of the six click methods, built once in the static block at class
     * load and passed to Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart intelligentClickStaticPart;
    public static JoinPoint.StaticPart regularClickStaticPart;
    public static JoinPoint.StaticPart hardwareSpareTimeClickStaticPart;
    public static JoinPoint.StaticPart dormancyTimeClickStaticPart;
    public static JoinPoint.StaticPart wakeupTimeClickStaticPart;
    public static JoinPoint.StaticPart repeatClickStaticPart;

    /**
     * Idle minutes offered for smart sleep.
     */
    public static final int[] FREE_TIMES = {10, 20, 30, 60, 120};

    // 智能休眠开关
    public final ObservableBoolean dormancyEnabled = new ObservableBoolean(false);
    // 定时休眠开关
    public final ObservableBoolean regularChecked = new ObservableBoolean(false);
    /**
     * Row texts; only updateTexts writes them, so they change only after a load or a successful
     * save.
     */
    public final ObservableField<String> hardwareSpareText = new ObservableField<>("");
    public final ObservableField<String> dormancyTimeText = new ObservableField<>("");
    public final ObservableField<String> wakeupTimeText = new ObservableField<>("");
    public final ObservableField<String> repeatText = new ObservableField<>("");

    /**
     * Created in onCreate and null before it, so loadDormancy and the save methods need onCreate
     * to have run.
     */
    public IBaseBusinessLogicApiService businessApiService;
    /**
     * Starts at 10 minutes and keeps its value when the device reports a free time of 0 or less.
     */
    public int freeTime = FREE_TIMES[0];
    /**
     * Defaults that stay shown until the device sends non-empty times.
     */
    public String dormantAt = "00:00";
    public String wakeupAt = "08:00";
    // Week days 1 (Monday) to 7 (Sunday)
    public List<Integer> repeatDays = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        businessApiService = new BaseBusinessLogicApiService();
        loadDormancy();
    }

    @Override
    public void onRetryClick(android.view.View v) {
        loadDormancy();
    }

    @SuppressLint("CheckResult")
    public final void loadDormancy() {
        // Loading state; success clears it with dismissAll, and failure switches to showRetry.
        showLoading();
        businessApiService.getDeviceDormancy()
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    dismissAll();
                    applyDormancy(resp);
                }, new HttpExceptionHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        showRetry();
                    }
                });
    }

    /**
     * Shows what the device holds; a missing part leaves the current values.
     */
    public final void applyDormancy(DeviceDormancyInfoResp resp) {
        // A null answer returns before updateTexts, so the texts keep their last values, which are
        // empty strings on the first load.
        if (resp == null) {
            return;
        }
        DeviceDormancyInfoResp.IntelligenceDormancyBean intelligence = resp.getIntelligence_dormancy();
        if (intelligence != null) {
            dormancyEnabled.set(intelligence.isOpen());
            if (intelligence.getFree_time() > 0) {
                freeTime = intelligence.getFree_time();
            }
        }
        DeviceDormancyInfoResp.TimingDormancyBean timing = resp.getTiming_dormancy();
        if (timing != null) {
            // Every value but "off" turns the switch on, including a null switch value, because
            // TextUtils.equals(null, "off") is false.
            regularChecked.set(!TextUtils.equals(timing.getSwitchX(), "off"));
            if (!TextUtils.isEmpty(timing.getDormant_at())) {
                dormantAt = timing.getDormant_at();
            }
            if (!TextUtils.isEmpty(timing.getWakeup_at())) {
                wakeupAt = timing.getWakeup_at();
            }
            // A null repeat keeps the current days, while an empty list clears them, which
            // updateTexts shows as never. The list is copied, so later edits of repeatDays leave
            // the answer's list alone.
            if (timing.getRepeat() != null) {
                repeatDays = new ArrayList<>(timing.getRepeat());
            }
        }
        updateTexts();
    }

    public final void updateTexts() {
        // For example, freeTime 30 is put into the minutes string, formatted in the default
        // locale.
        hardwareSpareText.set(String.format(getString(R.string.user_dormancy_free_time_minutes), freeTime));
        dormancyTimeText.set(dormantAt);
        wakeupTimeText.set(wakeupAt);
        if (repeatDays.isEmpty()) {
            repeatText.set(getString(R.string.user_dormancy_repeat_never));
        } else if (repeatDays.size() == 7) {
            // size counts entries, so seven entries read as every day even if one day appears
            // twice.
            repeatText.set(getString(R.string.user_dormancy_repeat_every_day));
        } else {
            StringBuilder builder = new StringBuilder();
            // Days are listed Monday to Sunday whatever the list order: repeatDays [5, 1, 3] gives
            // "Mon Wed Fri" in an English locale, and values outside 1 to 7 are not shown.
            for (int day = 1; day <= 7; day++) {
                if (repeatDays.contains(day)) {
                    if (builder.length() > 0) {
                        builder.append(' ');
                    }
                    builder.append(dayName(day));
                }
            }
            repeatText.set(builder.toString());
        }
    }

    /**
     * Short name of week day 1 (Monday) to 7 (Sunday) in the current language.
     */
    public static String dayName(int day) {
        // The array has eight slots, and slot 0 is unused. Day 1 maps to 1 % 7 + 1 = 2, Monday;
        // day 6 to 7, Saturday; day 7 to 7 % 7 + 1 = 1, Sunday.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        // Calendar numbers Sunday 1 ... Saturday 7.
        return names[day % 7 + 1];
    }

    /**
     * Saves smart sleep (type intelligence).
     */
    @SuppressLint("CheckResult")
    public final void saveIntelligence(boolean open) {
        showLoadingDialog(R.string.requesting);
        // Intelligence mode sends the on/off flag and freeTime in minutes; the three timing fields
        // go as empty strings.
        businessApiService.setDeviceDormancy("intelligence", open ? "on" : "off", String.valueOf(freeTime), "", "", "")
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    dismissLoadingDialog();
                    // The switch changes only after the device accepts the save; a failure goes to
                    // SaveErrorHandler, which reloads the stored state.
                    dormancyEnabled.set(open);
                    updateTexts();
                }, new SaveErrorHandler(this));
    }

    /**
     * Saves timed sleep (type timing); the week days go as a comma separated list.
     */
    @SuppressLint("CheckResult")
    public final void saveTiming(boolean open) {
        showLoadingDialog(R.string.requesting);
        StringBuilder days = new StringBuilder();
        // Days are joined in list order without sorting: [1, 3, 5] becomes "1,3,5", and an empty
        // list becomes an empty string.
        for (Integer day : repeatDays) {
            if (days.length() > 0) {
                days.append(',');
            }
            days.append(day);
        }
        // Timing mode sends an empty free time and both times as HH:mm.
        businessApiService.setDeviceDormancy("timing", open ? "on" : "off", "", dormantAt, wakeupAt, days.toString())
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    dismissLoadingDialog();
                    regularChecked.set(open);
                    updateTexts();
                }, new SaveErrorHandler(this));
    }

    /**
     * A failed save reloads what the device holds, so the switches show the real state.
     */
    public static class SaveErrorHandler extends HttpExceptionHandler<Throwable> {
        public final DeviceDormancyViewModel viewModel;

        public SaveErrorHandler(DeviceDormancyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            super.accept(throwable);
            // The loading dialog is closed before the reload, which puts up its own loading state.
            viewModel.dismissLoadingDialog();
            viewModel.loadDormancy();
        }
    }

    @SingleClick
    public void onIntelligentClick(CompoundButton view, boolean checked) {
        try {
            // checked is boxed with Conversions.booleanObject because the join point and the
            // closure carry their arguments as objects.
            JoinPoint joinPoint = Factory.makeJP(intelligentClickStaticPart, this, this, view, Conversions.booleanObject(checked));
            // The closure reads this array by position: view model, view, checked, join point. The
            // four click methods without arguments pass only the view model and the join point.
            Object[] state = {this, view, Conversions.booleanObject(checked), joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancyToggleClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onRegularClick(CompoundButton view, boolean checked) {
        try {
            JoinPoint joinPoint = Factory.makeJP(regularClickStaticPart, this, this, view, Conversions.booleanObject(checked));
            Object[] state = {this, view, Conversions.booleanObject(checked), joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancySwitchClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onHardwareSpareTimeClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hardwareSpareTimeClickStaticPart, this, this);
            Object[] state = {this, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancyDisableAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onDormancyTimeClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dormancyTimeClickStaticPart, this, this);
            Object[] state = {this, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onWakeupTimeClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(wakeupTimeClickStaticPart, this, this);
            Object[] state = {this, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancyAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onRepeatClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(repeatClickStaticPart, this, this);
            Object[] state = {this, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceDormancyLockClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Smart sleep switch.
     */
    public static void onToggleChanged(DeviceDormancyViewModel viewModel, CompoundButton view, boolean checked) {
        // The switch state passed in is saved as is; dormancyEnabled follows only after success.
        viewModel.saveIntelligence(checked);
    }

    /**
     * Timed sleep switch.
     */
    public static void onSwitchChanged(DeviceDormancyViewModel viewModel, CompoundButton view, boolean checked) {
        // The same holds for the timed sleep switch: regularChecked changes only when the save
        // succeeds.
        viewModel.saveTiming(checked);
    }

    /**
     * Idle time of smart sleep: one choice of FREE_TIMES, saved at once.
     */
    public static void disableDormancy(DeviceDormancyViewModel viewModel) {
        List<DormancyTimeInfo> items = new ArrayList<>();
        // Item ids are indexes into FREE_TIMES, and only the entry equal to freeTime is ticked; a
        // freeTime not in the table, such as 45 from the device, ticks none.
        for (int i = 0; i < FREE_TIMES.length; i++) {
            items.add(new DormancyTimeInfo(i, String.format(viewModel.getString(R.string.user_dormancy_free_time_minutes), FREE_TIMES[i]),
                    FREE_TIMES[i] == viewModel.freeTime));
        }
        new SelectDormancyTimeDialog(BaseApplication.instance.getTopActivity(), items, id -> {
            // Choosing id 3 sets 60 minutes and saves it with the switch as it stands, so picking
            // a time does not turn smart sleep on.
            viewModel.freeTime = FREE_TIMES[id];
            viewModel.saveIntelligence(viewModel.dormancyEnabled.get());
        }).show();
    }

    /**
     * Sleep time of timed sleep.
     */
    public static void onDormancyClick(DeviceDormancyViewModel viewModel) {
        // The picker opens at the saved time, with seconds fixed at 0.
        int[] time = parseTime(viewModel.dormantAt);
        new TimePickerDialog(BaseApplication.instance.getTopActivity(), (view, hour, minute, second) -> {
            // Locale.US keeps the digits ASCII and %02d pads them: hour 7, minute 5 becomes
            // "07:05".
            viewModel.dormantAt = String.format(Locale.US, "%02d:%02d", hour, minute);
            viewModel.saveTiming(viewModel.regularChecked.get());
        }, time[0], time[1], 0).show();
    }

    /**
     * Wake-up time of timed sleep.
     */
    public static void confirmDormancy(DeviceDormancyViewModel viewModel) {
        int[] time = parseTime(viewModel.wakeupAt);
        new TimePickerDialog(BaseApplication.instance.getTopActivity(), (view, hour, minute, second) -> {
            viewModel.wakeupAt = String.format(Locale.US, "%02d:%02d", hour, minute);
            // The wake-up time follows the same path as the sleep time: parsed starting value,
            // padded HH:mm, and a save with the switch unchanged.
            viewModel.saveTiming(viewModel.regularChecked.get());
        }, time[0], time[1], 0).show();
    }

    /**
     * Week days of timed sleep.
     */
    public static void onLockClick(DeviceDormancyViewModel viewModel) {
        List<DormancyTimeInfo> items = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            // Items use day numbers 1 to 7 as ids and tick the days already in repeatDays.
            items.add(new DormancyTimeInfo(day, dayName(day), viewModel.repeatDays.contains(day)));
        }
        new SelectRepeatTimeDialog(BaseApplication.instance.getTopActivity(), items, dayList -> {
            // The chosen list is copied into a new repeatDays and saved with the timing switch as
            // it stands.
            viewModel.repeatDays = new ArrayList<>(dayList);
            viewModel.saveTiming(viewModel.regularChecked.get());
        }).show();
    }

    /**
     * "HH:mm" as {hour, minute}; anything else gives 0:00.
     */
    public static int[] parseTime(String text) {
        // Examples: "08:30" gives {8, 30}; "8" has no colon and gives {0, 0}; "ab:10" fails on the
        // hour and also gives {0, 0}; "12:xx" keeps hour 12 and minute 0.
        int[] time = {0, 0};
        if (text != null && text.contains(":")) {
            try {
                String[] parts = text.split(":");
                time[0] = Integer.parseInt(parts[0].trim());
                time[1] = Integer.parseInt(parts[1].trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is unchecked, so the caught
     * throwable leaves as it is; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The method names and parameter strings here describe the six click methods and must
        // match them, since each join point reports these signatures.
        Factory factory = new Factory("DeviceDormancyViewModel.java", DeviceDormancyViewModel.class);
        intelligentClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onIntelligentClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "android.widget.CompoundButton:boolean", "view:checked", "", "void"), 0);
        regularClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onRegularClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "android.widget.CompoundButton:boolean", "view:checked", "", "void"), 0);
        hardwareSpareTimeClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onHardwareSpareTimeClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "", "", "", "void"), 0);
        dormancyTimeClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onDormancyTimeClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "", "", "", "void"), 0);
        wakeupTimeClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onWakeupTimeClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "", "", "", "void"), 0);
        repeatClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onRepeatClick", "com.lorvito.user.viewmodel.DeviceDormancyViewModel",
                        "", "", "", "void"), 0);
    }
}
