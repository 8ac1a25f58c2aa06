/*
 * Holds the RecyclerView of a call-log history detail layout together with its
 * CallLogsHistoryDetailChildViewModel variable, which a subclass's bindings read.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;

public abstract class CallLogsHistoryDetailChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public CallLogsHistoryDetailChildViewModel mViewModel;

    public CallLogsHistoryDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
