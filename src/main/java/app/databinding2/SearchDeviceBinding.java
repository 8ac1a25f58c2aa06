/*
 * Abstract base for the device search screen that holds five included bindings (header, footer,
 * panel, empty and loading parts) and a @Bindable view model field. Each included binding is
 * stored and then registered with setContainedBinding, which marks this binding as its container.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

public abstract class SearchDeviceBinding extends ViewDataBinding {
    @NonNull
    public final SearchDeviceBinding2 includedHeader;

    @NonNull
    public final SearchDeviceBindingBase includedFooter;

    @NonNull
    public final SearchDeviceBinding4 includedPanel;

    @NonNull
    public final SearchDeviceBinding5 includedEmpty;

    @NonNull
    public final SearchDeviceBinding7 includedLoading;

    /**
     * Not assigned in this class; it stays null until set from outside.
     */
    @Bindable
    public SearchDeviceViewModel mViewModel;

    public SearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchDeviceBinding2 includedHeader, SearchDeviceBindingBase includedFooter,
        SearchDeviceBinding4 includedPanel, SearchDeviceBinding5 includedEmpty,
        SearchDeviceBinding7 includedLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        // Each registration comes right after its field is set because it reads that field;
        // swapping the order would pass null.
        setContainedBinding(this.includedHeader);
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.includedPanel = includedPanel;
        setContainedBinding(this.includedPanel);
        this.includedEmpty = includedEmpty;
        setContainedBinding(this.includedEmpty);
        this.includedLoading = includedLoading;
        setContainedBinding(this.includedLoading);
    }
}
