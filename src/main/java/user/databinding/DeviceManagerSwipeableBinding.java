/*
 * Abstract data-binding base that exposes a layout's RecyclerView and TitleBar as final fields set
 * once in the constructor. It also has a public @Bindable DeviceManagerSwipeableViewModel field.
 * The superclass receives the binding component, root and observed-field count.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public abstract class DeviceManagerSwipeableBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public DeviceManagerSwipeableViewModel viewModel;
    public DeviceManagerSwipeableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
