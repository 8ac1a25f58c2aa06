/*
 * Wraps a screen built from a frame layout, a title bar and five included layouts, each with its
 * own binding object, plus the view model they work from. The constructor stores every child
 * binding and registers it with setContainedBinding right after assignment. That way rebind
 * requests from a child go through this binding instead of running on their own.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class BlueRayStorageDeviceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final BlueRayStorageDeviceBinding6 containedStorageBinding;

    @NonNull
    public final BlueRayStorageDeviceBinding3 containedDeviceBinding;

    @NonNull
    public final BlueRayStorageDeviceBinding8 containedInfoBinding;

    @NonNull
    public final BlueRayStorageListBinding containedListBinding;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final BlueRayStorageDeviceBinding4 containedFooterBinding;

    /**
     * A plain field write here does not assign the view model fields that the child bindings, such
     * as containedListBinding, hold for themselves.
     */
    @Bindable
    public BlueRayStorageDeviceViewModel mViewModel;

    public BlueRayStorageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, BlueRayStorageDeviceBinding6 containedStorageBinding, BlueRayStorageDeviceBinding3 containedDeviceBinding, BlueRayStorageDeviceBinding8 containedInfoBinding, BlueRayStorageListBinding containedListBinding, TitleBar titleBar, BlueRayStorageDeviceBinding4 containedFooterBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.containedStorageBinding = containedStorageBinding;
        // Each field is assigned before its setContainedBinding call, so the registered object is
        // the stored one; frameLayout and titleBar are plain views and are never registered.
        setContainedBinding(this.containedStorageBinding);
        this.containedDeviceBinding = containedDeviceBinding;
        setContainedBinding(this.containedDeviceBinding);
        this.containedInfoBinding = containedInfoBinding;
        setContainedBinding(this.containedInfoBinding);
        this.containedListBinding = containedListBinding;
        setContainedBinding(this.containedListBinding);
        this.titleBar = titleBar;
        this.containedFooterBinding = containedFooterBinding;
        setContainedBinding(this.containedFooterBinding);
    }

}
