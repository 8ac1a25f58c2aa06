/*
 * Exposes the picture choice dialog's three buttons as final fields and holds a bindable view
 * model for the concrete binding to read.
 */
package app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.viewmodel.PicChooseDialogViewModel;

public abstract class PicChooseDialogBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Bindable public PicChooseDialogViewModel viewModel;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    /**
     * The three buttons are assigned here once and, being final, cannot be replaced afterwards.
     */
    public PicChooseDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.LinearLayout llButton
        , android.view.View lineView
        , android.widget.Button thirdButton
        , android.widget.TextView titleTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
