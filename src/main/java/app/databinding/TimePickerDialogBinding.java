/*
 * Holds the cancel and OK texts and the picker of the time dialog as final fields, filled once by
 * the subclass with views already found in the layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/dialog_time_picker.xml. Cancel/OK texts and the hour-minute-second picker of TimePickerDialog.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final android.widget.TextView okText;

    @NonNull
    public final com.lorvito.library.widget.datetimepick.TimePicker timePicker;

    /**
     * Parameters come in slot order 1 to 3: cancel text, OK text, then the picker.
     */
    public TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelText, android.widget.TextView okText, com.lorvito.library.widget.datetimepick.TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.okText = okText;
        this.timePicker = timePicker;
    }
}
