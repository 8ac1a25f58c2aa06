/*
 * Abstract data binding for a list row with a check box and a title, holding the click listener,
 * child click listener and title as bindable variables that a concrete binding applies to the
 * views.
 */
package app.databinding3;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mListener;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mChildListener;
    @Bindable
    public String mTitle;


    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    public BaseItemBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           CheckBox checkBox,
                           TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

}
