/*
 * Holds the title bar and retry button of a device search page and a bindable viewModel field, and
 * forwards the three framework arguments to ViewDataBinding. Subclasses must implement
 * setViewModel, the only abstract method.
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

import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class SearchDeviceBindingBase extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button retryButton;
    @Bindable
    public SearchDeviceViewModel viewModel;

    public SearchDeviceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , TitleBar titleBar
            , Button retryButton
            , TextView textView2
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.retryButton = retryButton;
    }

    /**
     * Declared with a nullable parameter, so every implementation has to accept null.
     */
    public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);
}
