/*
 * Holds the list, count text and title bar of an SMS history detail layout, with the
 * SmsHistoryDetailChildViewModel variable for a subclass's bindings. The constructor stores the
 * views it receives in final fields.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class SmsHistoryDetailChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public SmsHistoryDetailChildViewModel mViewModel;

    /**
     * The views arrive in this order from the subclass, which locates them in the inflated layout.
     */
    public SmsHistoryDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView countText
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.titleBar = titleBar;
    }
}
