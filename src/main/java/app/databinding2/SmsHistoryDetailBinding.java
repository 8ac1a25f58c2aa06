/*
 * Declares the binding holder for the SMS history detail screen. It keeps a bindable view model,
 * the history list, an empty-state text and a title bar, all passed in by a subclass.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class SmsHistoryDetailBinding extends ViewDataBinding {
    @Bindable
    public SmsHistoryDetailViewModel viewModel;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TitleBar titleBar;

    /**
     * All three views are stored. The local field count is passed through to ViewDataBinding for
     * the subclass's observables.
     */
    public SmsHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView historyList, TextView emptyText, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
    }
}
