/*
 * Binds one list item's title TextView to a text string and a click listener; the view is fixed by
 * the constructor, while the string and listener are @Bindable fields assigned later.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class BaseRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    public String mText;

    /**
     * Despite its name, this holds an OnItemClickListener, not a view model.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemViewModel;

    public BaseRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
