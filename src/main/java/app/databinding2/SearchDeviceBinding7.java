/*
 * Declares the binding holder for the device search screen. Of the three views it receives it
 * keeps only the title bar, and it requires subclasses to implement setViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class SearchDeviceBinding7 extends ViewDataBinding {
    @Bindable
    public SearchDeviceViewModel viewModel;
    @NonNull
    public final TitleBar titleBar;

    /**
     * androidIdSearchIcon1 and androidIdSearchText1 are received but not stored, so only titleBar
     * is reachable through a field.
     */
    public SearchDeviceBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView androidIdSearchIcon1, TitleBar titleBar, TextView androidIdSearchText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);
}
