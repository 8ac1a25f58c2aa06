/*
 * Holds the shared parts of the upload screen binding: the delete bottom window include, the
 * recycler view and the bindable view model. Views are assigned once in the constructor. The
 * include is made a contained binding, so its rebind requests pass through this binding, and the
 * subclass fills in the binding logic.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.fileshare.viewmodel.FileUploadViewModel;

public abstract class FileUploadBindingBase extends ViewDataBinding {

  @NonNull
  public final ViewFileshareDeleteBottomWindowBinding deleteBottomWindow;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  public FileUploadViewModel viewModel;

  public FileUploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFileshareDeleteBottomWindowBinding deleteBottomWindow,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBottomWindow = deleteBottomWindow;
    // Registering the include here means subclasses need only forward invalidation, pending checks
    // and lifecycle to deleteBottomWindow.
    setContainedBinding(this.deleteBottomWindow);
    this.recyclerView = recyclerView;
  }
}
