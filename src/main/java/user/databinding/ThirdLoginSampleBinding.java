/*
 * Abstract base binding that holds the bindable view model and four buttons. The constructor
 * passes the component, the root and the local field count to ViewDataBinding and stores each
 * button. The first button parameter is fourthButton, so subclasses must pass views in that
 * position order, not by name.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ThirdLoginSampleBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.lorvito.user.viewmodel.ThirdLoginSampleViewModel viewModel;
    @NonNull
    public final android.widget.Button fourthButton;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;

    public ThirdLoginSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button fourthButton
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fourthButton = fourthButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
