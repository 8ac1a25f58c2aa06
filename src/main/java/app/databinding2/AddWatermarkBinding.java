/*
 * Holds typed references to the views of a watermark-adding screen and to the view model its
 * layout expressions read. The constructor hands the root view and binding component to
 * ViewDataBinding, then keeps each view in a final field, so callers reach the views without
 * lookups.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class AddWatermarkBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView watermarkList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    @Bindable
    public AddWatermarkViewModel mViewModel;

    public AddWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, RecyclerView watermarkList, TitleBar titleBar, TextView emptyText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.watermarkList = watermarkList;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

}
