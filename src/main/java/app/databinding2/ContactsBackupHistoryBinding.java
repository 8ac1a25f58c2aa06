/*
 * Holds the list, the refresh layout and the title bar of a contacts-backup history layout, with
 * the ContactsBackupHistoryViewModel variable for a subclass's bindings. The constructor keeps the
 * views it receives in final fields.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ContactsBackupHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public ContactsBackupHistoryViewModel mViewModel;

    /**
     * The three views arrive in this order from the subclass, which locates them in the inflated
     * layout.
     */
    public ContactsBackupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
