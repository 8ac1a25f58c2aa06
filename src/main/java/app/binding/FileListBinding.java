/*
 * Holds typed references to the views and included layout bindings of a file-list screen, plus a
 * bindable file view model. The constructor hands the root view and local field count to
 * ViewDataBinding, then stores each view it is given. Plain views are only stored. Each included
 * layout's binding is also registered as a contained binding. Subclasses are expected to supply
 * the views and to fill in and observe the view model.
 */
package app.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import app.databinding.BgLoadingDialogBinding;
import app.databinding.BottomWindowBinding;
import app.databinding.DeviceStatusBinding;
import app.databinding.DeviceUnbindBaseBinding;

public abstract class FileListBinding extends ViewDataBinding {
  @NonNull
  public final BottomWindowBinding titleBar;
  @NonNull
  public final DeviceStatusBinding includeBottom;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final FileInfoBindingBase includeEmpty;
  @NonNull
  public final TextView pathText;
  @NonNull
  public final TextView sortText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final DeviceUnbindBaseBinding includeToolbar;
  @NonNull
  public final BgLoadingDialogBinding includeNavigation;
  @Bindable
  public FileViewModel mViewModel;

  public FileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomWindowBinding titleBar, DeviceStatusBinding includeBottom, LinearLayout topLayout,
      ImageView imageView, LinearLayout bottomLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText, FileInfoBindingBase includeEmpty,
      TextView pathText, TextView sortText, TextView titleText, TextView countText,
      DeviceUnbindBaseBinding includeToolbar, BgLoadingDialogBinding includeNavigation) {
    // The superclass must be set up before any setContainedBinding call, because those calls
    // attach each child binding to this already-built binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the child makes this binding its container, so a rebind the child requests is
    // forwarded to this binding instead of being scheduled on its own.
    setContainedBinding(this.titleBar);
    this.includeBottom = includeBottom;
    setContainedBinding(this.includeBottom);
    this.topLayout = topLayout;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.includeEmpty = includeEmpty;
    setContainedBinding(this.includeEmpty);
    this.pathText = pathText;
    this.sortText = sortText;
    this.titleText = titleText;
    this.countText = countText;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.includeNavigation = includeNavigation;
    setContainedBinding(this.includeNavigation);
  }
}
