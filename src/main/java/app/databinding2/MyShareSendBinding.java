/*
 * Abstract binding for a sent-shares list screen. It holds an included header binding, the share
 * list, the refresh layout, an empty-state text, and a bindable view model.
 */
package app.databinding2;

import com.lorvito.home.databinding.ViewHomeMyShareSendBottomWindowBinding;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class MyShareSendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ViewHomeMyShareSendBottomWindowBinding shareHeader;
  @NonNull
  public final RecyclerView shareList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView emptyText;

  // variables
  @Bindable
  public MyShareSendViewModel mViewModel;


  public MyShareSendBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  ViewHomeMyShareSendBottomWindowBinding shareHeader,
      final  RecyclerView shareList,
      final  SmartRefreshLayout refreshLayout,
      final  TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareHeader = shareHeader;
    // Registers the included header binding as a child of this one, so its pending bindings run
    // when this binding executes.
    setContainedBinding(this.shareHeader);
    this.shareList = shareList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
