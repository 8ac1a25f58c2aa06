/*
 * Abstract binding for a list row with one text view. It exposes a user object and a click
 * listener as bindable variables for a concrete subclass to bind, and only the view is final.
 */
package app.databinding3;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

abstract public class UserItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    public User user;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;

    public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
