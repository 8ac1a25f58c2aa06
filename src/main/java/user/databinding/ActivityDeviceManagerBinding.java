/*
 * Declares the device manager screen's views, a RecyclerView for devices and a TitleBar fixed at
 * construction, plus a bindable mViewModel left for subclasses to bind.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public abstract class ActivityDeviceManagerBinding extends ViewDataBinding {
    @Bindable
    public DeviceManagerViewModel mViewModel;

    @NonNull
    public final RecyclerView deviceRecyclerView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Callers must pass views in this order. localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    public ActivityDeviceManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView deviceRecyclerView, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceRecyclerView = deviceRecyclerView;
        this.titleBar = titleBar;
    }
}
