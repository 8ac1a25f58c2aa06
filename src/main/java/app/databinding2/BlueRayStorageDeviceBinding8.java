/*
 * Holds the status text view and the BlueRayStorageDeviceViewModel variable for a storage-device
 * layout. The constructor keeps statusText in a final field. Subclasses must supply setViewModel,
 * which is how callers attach the view model.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.LoadingProgressView;

public abstract class BlueRayStorageDeviceBinding8 extends ViewDataBinding {

    @NonNull
    public final TextView statusText;
    @Bindable
    public BlueRayStorageDeviceViewModel mViewModel;

    public BlueRayStorageDeviceBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingProgressView devicePC
        , Button changeButton
        , TextView storageTypeText
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
    /**
     * Abstract, so each subclass decides how setting the view model updates its views.
     */
    public abstract void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel);
}
