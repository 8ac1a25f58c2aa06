/*
 * Holds typed references to the views of a device activation screen, so callers can reach its
 * inputs, buttons and texts without looking them up by id. The constructor receives every view of
 * the layout plus a nested BgLoadingDialogBinding. It stores only the fields declared here and
 * registers the nested binding with this one. The DeviceActivationViewModel is held in a separate
 * bindable field.
 */
package com.lorvito.basebusinesslogic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;

import app.databinding.BgLoadingDialogBinding;

public abstract class DeviceActivationBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final EditText deviceIdInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditTxtWithDelete deviceNameInput;
    @NonNull
    public final EditTxtWithDelete passwordInputWithDelete;
    @NonNull
    public final EditTxtWithDelete confirmPasswordInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @Bindable
    public DeviceActivationViewModel viewModel;

    public DeviceActivationBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button confirmButton, TextView titleText, TextView descriptionText,
                                   EditText deviceIdInput, TextView deviceNameText, EditTxtWithDelete inputWithDelete,
                                   TextView passwordText, EditText passwordInput, TextView deviceId,
                                   EditTxtWithDelete deviceNameInput, TextView deviceName,
                                   EditTxtWithDelete passwordInputWithDelete, TextView confirmPassword,
                                   EditTxtWithDelete confirmPasswordInput, TextView labelText,
                                   TextView errorText, TextView hintText, ImageView tipImg, TextView tipText,
                                   BgLoadingDialogBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.deviceIdInput = deviceIdInput;
        this.passwordInput = passwordInput;
        this.deviceNameInput = deviceNameInput;
        this.passwordInputWithDelete = passwordInputWithDelete;
        this.confirmPasswordInput = confirmPasswordInput;
        this.errorText = errorText;
        this.hintText = hintText;

        this.toolbarBinding = toolbarBinding;
        // Registers the nested binding with this binding as its container, so it is handled
        // together with this one rather than on its own. The field must already be assigned when
        // this call runs, which is why the call follows the assignment.
        setContainedBinding(this.toolbarBinding);
    }

    @NonNull
    public final BgLoadingDialogBinding toolbarBinding;
}
