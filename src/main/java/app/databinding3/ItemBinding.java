/*
 * Abstract binding for a single list row with one text view. It holds that view as a final field,
 * plus the row's text and click listener as bindable variables that a concrete subclass sets and
 * binds.
 */
package app.databinding3;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

abstract public class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;

    @Bindable
    public String text;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
