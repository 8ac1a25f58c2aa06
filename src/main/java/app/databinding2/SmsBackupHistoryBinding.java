/*
 * Holds the RecyclerView, refresh layout and title bar of a list layout as public fields, along
 * with a bindable SmsBackupHistoryViewModel that a subclass binds. The constructor stores each
 * view it receives.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.SmsBackupHistoryViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class SmsBackupHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;
    /**
     * Bindable, so observers can be notified when a subclass replaces the view model.
     */
    @Bindable
    public SmsBackupHistoryViewModel mViewModel;

    public SmsBackupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
