/*
 * Declares the binding holder for the storage-device screen. It keeps a title, three buttons and
 * two status texts, and requires subclasses to implement setViewModel for the bindable view model.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

public abstract class BlueRayStorageDeviceBinding6 extends ViewDataBinding {
    @Bindable
    public BlueRayStorageDeviceViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;

    /**
     * The device icon view is accepted but not stored; the six other views become final fields.
     */
    public BlueRayStorageDeviceBinding6(Object _bindingComponent, View _root
        , int _localFieldCount, TextView titleText, ImageView deviceIcon, Button primaryButton
        , Button secondaryButton, Button tertiaryButton, TextView statusText, TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.statusText = statusText;
        this.detailText = detailText;
    }
    /**
     * Subclasses must store the view model and schedule the bound views to refresh from it.
     */
    public abstract void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel);
}
