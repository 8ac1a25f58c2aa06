/*
 * Abstract base binding for a screen that lists sharers to unbind. It keeps the action button, the
 * RecyclerView of sharers and the title bar as final fields, and declares a bindable view model
 * for a subclass to assign.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.UserUnbindSharerViewModel;

public abstract class UserUnbindSharerBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView sharerList;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public UserUnbindSharerViewModel viewModel;

    public UserUnbindSharerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , RecyclerView sharerList
            , TitleBar titleBar) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.sharerList = sharerList;
        this.titleBar = titleBar;
    }

}
