/*
 * Renders one call-log row from a SystemCallLog and a child view model: the formatted call date,
 * the phone number, and a text built from the call type and duration. Setting either variable
 * raises a dirty bit and requests a rebind, but only the view model is registered as an
 * observable, so changes inside a call log appear only after setCallLog is called again.
 * executeBindings takes and clears the bits under the lock, then recomputes only the texts whose
 * inputs changed: date and number follow the call log, and the description follows either
 * variable.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.util.CommonUtils;

public class CallLogDetailItemBinding extends app.databinding2.CallLogsHistoryDetailBinding2 {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CallLogDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CallLogDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single updateRegistration(0, ...)
        // call in setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.timeText.setTag(null);
        this.numberText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies inside both masks 0x6 and 0x7 that
                // executeBindings tests, so every text is rebuilt on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CallLogsHistoryDetailChildViewModel viewModel = (CallLogsHistoryDetailChildViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0, a change of the whole object, marks the view model dirty; any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 goes to setCallLog and the viewModel id to setViewModel. Any other id returns false.
        if (58 == variableId) {
            setCallLog((SystemCallLog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallLogsHistoryDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallLog(@Nullable SystemCallLog CallLog) {
        this.mCallLog = CallLog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CallLogsHistoryDetailChildViewModel ViewModel) {
        // Registers the new view model under local id 0 so its notifications reach onFieldChange;
        // setCallLog makes no such registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SystemCallLog callLog = mCallLog;
        BaseViewModel viewModel = mViewModel;
        // Mask 0x7 covers the view model, the call log and the full-refresh bit; any one of them
        // means the description must be rebuilt.
        long descriptionDirty = dirtyFlags & 0x7L;
        String dateText = null;
        String descriptionText;
        String numberText;
        if (descriptionDirty != 0) {
            // Date and number depend only on the call log (0x2) or a full refresh (0x4). A null
            // call log passes date 0 and a null number to the formatters.
            if ((dirtyFlags & 0x6L) != 0) {
                long date;
                String number;
                if (callLog != null) {
                    date = callLog.getDate();
                    number = callLog.getNumber();
                } else {
                    date = 0L;
                    number = null;
                }
                dateText = CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
                numberText = CommonUtils.nullToEmpty(number);
            } else {
                dateText = null;
                numberText = null;
            }
            int callLogType = 0;
            int duration;
            if (callLog != null) {
                callLogType = callLog.getType();
                duration = callLog.getDuration();
            } else {
                duration = 0;
            }
            // The description needs the view model to look up its strings; without one the text is
            // null even when a call log is set.
            if (viewModel != null) {
                long seconds = duration;
                StringBuilder builder = new StringBuilder();
                // call type followed by the duration as hours, minutes and seconds
                describe: {
                    // Types 1, 2 and 3 select the incoming, outgoing and missed labels. A missed
                    // call, or an outgoing call of 0 seconds, stops after its label; any other
                    // type gets no label and goes straight to the duration.
                    if (callLogType == 1) {
                        builder.append(viewModel.getString(R.string.home_call_logs_incoming));
                    } else if (callLogType == 2) {
                        builder.append(viewModel.getString(R.string.home_call_logs_out_going));
                        if (seconds == 0L) {
                            builder.append(" ");
                            builder.append(viewModel.getString(R.string.home_call_logs_unconnected));
                            break describe;
                        }
                    } else if (callLogType == 3) {
                        builder.append(viewModel.getString(R.string.home_call_logs_missed));
                        break describe;
                    }
                    // Durations of 0 to 59 skip this block and print seconds only: type 1 with 45
                    // gives the incoming label, 45 and the seconds unit, with no space between
                    // them. For 90 the result is minutes 1 and seconds 30; for 3725 it is hours 1,
                    // and the rest of 125 gives minutes 2 and seconds 5.
                    if (seconds < 0L || seconds >= 60L) {
                        long minutes;
                        if (seconds >= 60L && seconds < 3600L) {
                            minutes = seconds / 60L;
                            seconds %= 60L;
                        } else {
                            // a negative duration is not shown
                            if (seconds < 3600L) {
                                break describe;
                            }
                            long hours = seconds / 3600L;
                            long rest = seconds % 3600L;
                            minutes = rest / 60L;
                            seconds = rest % 60L;
                            builder.append(hours);
                            builder.append(viewModel.getString(R.string.home_call_logs_hours));
                        }
                        builder.append(minutes);
                        builder.append(viewModel.getString(R.string.home_call_logs_mins));
                    }
                    builder.append(seconds);
                    builder.append(viewModel.getString(R.string.home_call_logs_seconds));
                }
                descriptionText = builder.toString();
            } else {
                descriptionText = null;
            }
        } else {
            descriptionText = null;
            numberText = null;
        }
        // timeText receives the formatted date and typeText the number, both only when the call
        // log or a full refresh is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, dateText);
            TextViewBindingAdapter.setText(this.typeText, numberText);
        }
        if (descriptionDirty != 0) {
            // numberText shows the type-and-duration description, so a view model change alone
            // updates only this view.
            TextViewBindingAdapter.setText(this.numberText, descriptionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): callLog
        flag 2 (0x4L): null
    flag mapping end*/
}
