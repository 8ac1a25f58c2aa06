/*
 * Exposes the number picker dialog's cancel image, NumberPicker and OK text as final fields set
 * once by the concrete binding's constructor; no bindable variables are declared.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class NumberPickerDialogBinding2 extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView cancelImg;
    @NonNull
    public final com.lorvito.library.widget.datetimepick.NumberPicker numberPicker;
    @NonNull
    public final android.widget.TextView okText;
    /**
     * Argument order follows the subclass's casts of bindings[1], [3] and [2].
     */
    public NumberPickerDialogBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView cancelImg
        , com.lorvito.library.widget.datetimepick.NumberPicker numberPicker
        , android.widget.TextView okText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelImg = cancelImg;
        this.numberPicker = numberPicker;
        this.okText = okText;
    }
}
