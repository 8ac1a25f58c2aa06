/*
 * Exposes the date picker dialog's cancel text, confirm text and DatePicker as final fields set
 * once by the concrete binding's constructor; no bindable variables are declared.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class DatePickerDialogBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final com.lorvito.library.widget.datetimepick.DatePicker datePicker;
    @NonNull
    public final android.widget.TextView confirmText;
    /**
     * Argument order follows the subclass's casts of bindings[1], [3] and [2].
     */
    public DatePickerDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancelText
        , com.lorvito.library.widget.datetimepick.DatePicker datePicker
        , android.widget.TextView confirmText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.datePicker = datePicker;
        this.confirmText = confirmText;
    }
}
