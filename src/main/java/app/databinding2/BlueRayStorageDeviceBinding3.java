/*
 * Holds the eight button text views of the storage device layout as public final fields, together
 * with the bindable view model that drives them. A concrete subclass passes the inflated views to
 * the protected constructor and implements setViewModel. getViewModel only reads back the field
 * that setter fills, so it is null before the first call.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

/**
 * Generated-form base binding of layout view_home_blue_ray_storage_device_drive: the views with
 * ids and the includes that BlueRayStorageDeviceBindingImpl binds, in its constructor order.
 */
public abstract class BlueRayStorageDeviceBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView downloadButton;

    @NonNull
    public final TextView fileDetailsButton;

    @NonNull
    public final TextView saveCloudButton;

    @NonNull
    public final TextView bindDiscButton;

    @NonNull
    public final TextView discSettingButton;

    @NonNull
    public final TextView newBurnButton;

    @NonNull
    public final TextView popCdRomButton;

    @NonNull
    public final TextView watchAnimationButton;

    @Bindable
    protected BlueRayStorageDeviceViewModel viewModel;

    protected BlueRayStorageDeviceBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView downloadButton
        , TextView fileDetailsButton
        , TextView saveCloudButton
        , TextView bindDiscButton
        , TextView discSettingButton
        , TextView newBurnButton
        , TextView popCdRomButton
        , TextView watchAnimationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.fileDetailsButton = fileDetailsButton;
        this.saveCloudButton = saveCloudButton;
        this.bindDiscButton = bindDiscButton;
        this.discSettingButton = discSettingButton;
        this.newBurnButton = newBurnButton;
        this.popCdRomButton = popCdRomButton;
        this.watchAnimationButton = watchAnimationButton;
    }

    /**
     * Implemented by the subclass. getViewModel returns whatever that implementation writes into
     * viewModel.
     */
    public abstract void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel);

    @Nullable
    public BlueRayStorageDeviceViewModel getViewModel() {
        return viewModel;
    }
}
