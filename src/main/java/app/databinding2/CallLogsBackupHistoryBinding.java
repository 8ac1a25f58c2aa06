/*
 * Abstract binding for a call-log backup history screen. It holds the list, the pull-to-refresh
 * layout and the title bar taken from the layout, plus a bindable view model field for a subclass
 * to fill.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class CallLogsBackupHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBar titleBar;

  // variables
  @Bindable
  public CallLogsBackupHistoryViewModel mViewModel;


  /**
   * _localFieldCount is the number of observable slots the subclass will register; the three views
   * are stored as given.
   */
  public CallLogsBackupHistoryBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  RecyclerView recyclerView,
      final  SmartRefreshLayout refreshLayout,
      final  TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
