/*
 * Exposes the unbind dialog's title and its three buttons as final fields, assigned once from the
 * views its subclass has located, so the dialog can wire clicks without searching the view tree.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/dialog_unbind_device.xml. Title and the unbind, unbind-and-clean and cancel buttons of UnbindDeviceDialog.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button unbindButton;

    @NonNull
    public final android.widget.Button cleanButton;

    @NonNull
    public final android.widget.Button cancelButton;

    /**
     * The argument order (title, then unbind, clean and cancel) matches slots 1 to 4 of the
     * subclass's lookup array.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.Button unbindButton, android.widget.Button cleanButton, android.widget.Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.unbindButton = unbindButton;
        this.cleanButton = cleanButton;
        this.cancelButton = cancelButton;
    }
}
