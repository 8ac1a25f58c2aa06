/*
 * Abstract binding for a USB file list screen. It holds the file list, the refresh layout, a title
 * bar, and texts for the empty state, current path, select all and action, plus a bindable
 * USBFileListViewModel for a subclass to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class UsbFileListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView fileList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final TextView pathText;
  @NonNull
  public final TextView selectAllText;
  @NonNull
  public final TextView actionText;

  // variables
  @Bindable
  public USBFileListViewModel mViewModel;


  /**
   * Subclasses pass the seven views in this parameter order together with the number of observable
   * slots they register; each view is stored unchanged in its field.
   */
  public UsbFileListBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  RecyclerView fileList,
      final  SmartRefreshLayout refreshLayout,
      final  TitleBar titleBar,
      final  TextView emptyText, final  TextView pathText,
      final  TextView selectAllText, final  TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileList = fileList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.pathText = pathText;
    this.selectAllText = selectAllText;
    this.actionText = actionText;
  }
}
