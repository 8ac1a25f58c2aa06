/*
 * Abstract data-binding base for one switch-URL list item: the constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding and keeps the row layout and
 * its two text views as final fields.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.model.SwitchUrl;

public abstract class SwitchUrlItemBinding extends ViewDataBinding {
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mRecyclerViewModel;

    public SwitchUrlItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout rootLayout, TextView titleText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Bindable
    public SwitchUrl mSwitchUrl;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
}
