/*
 * Abstract holder for a list screen's views (a button, a RecyclerView and a title bar) and the
 * bound UserSetAdminViewModel. A concrete subclass passes the views to the constructor.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

public abstract class UserSetAdminFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @Bindable
    public UserSetAdminViewModel mViewModel;

    public UserSetAdminFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, RecyclerView recyclerView, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
