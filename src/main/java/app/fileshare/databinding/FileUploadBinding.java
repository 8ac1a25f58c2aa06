/*
 * Binds the file upload screen by connecting a view model to a delete bottom window include and a
 * loading include. mapBindings fills a four-entry array: root, the two includes and the recycler
 * view. The constructors split this array between FileUploadBindingBase and this class. Setters
 * and change callbacks only set bits in dirtyFlags. executeBindings then passes the view model to
 * the loading layout and runs both child bindings, always in the same order.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileUploadViewModel;
import app.databinding.BgLoadingDialogBinding;

public class FileUploadBinding extends FileUploadBindingBase {

  @Nullable
  public static final IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIndices;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final BgLoadingDialogBinding viewLoadingEmptyRetry;
  public long dirtyFlags = -1;

  static {
    // Index 0 is the root. Its two includes go to indexes 1 and 2, which must line up with the
    // casts in the private constructor.
    includes = new IncludedLayouts(4);
    includes.setIncludes(0,
        new String[]{"view_fileshare_delete_bottom_window", "view_loading_empty_retry"},
        new int[]{1, 2}, new int[]{R.layout.view_fileshare_delete_bottom_window, com.lorvito.library.R.layout.view_loading_empty_retry});
    viewIndices = new SparseIntArray();
    // The recycler view is the only plain view located by id, at index 3.
    viewIndices.put(R.id.recycler_view, 3);
  }

  public FileUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndices));
  }

  private FileUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count for registration slots 0 and 1. Slot 1 is cast to
    // ViewFileshareDeleteBottomWindowBinding, so the includes must keep that order.
    super(bindingComponent, root, 2,
        (ViewFileshareDeleteBottomWindowBinding) bindings[1],
        (RecyclerView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewLoadingEmptyRetry = (BgLoadingDialogBinding) bindings[2];
    // Makes the loading include a child binding, as the base class does for the delete bottom
    // window. Pending state, invalidation and lifecycle are forwarded to both.
    setContainedBinding(this.viewLoadingEmptyRetry);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable FileUploadViewModel ViewModel) {
    // Slot 1 observes the view model. A notification from it later reaches onChangeViewModel and
    // sets the same 0x2 bit.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (deleteBottomWindow.hasPendingBindings()) {
      return true;
    }
    if (viewLoadingEmptyRetry.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit. Bits 0x1 and 0x2 are set only by the change callbacks and
      // setViewModel.
      dirtyFlags = 0x4L;
    }
    deleteBottomWindow.invalidateAll();
    // Children are invalidated along with the parent, so the next pass rebinds the whole tree and
    // not just this layout.
    viewLoadingEmptyRetry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeDeleteBottomWindow(fieldId);
      }
      case 1: {
        return onChangeViewModel(fieldId);
      }
    }
    return false;
  }

  /**
   * Reacts only to fieldId 0, which means the whole observed object changed. Other field ids
   * return false and leave the flags alone.
   */
  public final boolean onChangeDeleteBottomWindow(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reads and clears the flags under the lock, so a change raised during this pass is kept for
      // the next one.
      this.dirtyFlags = 0;
    }
    FileUploadViewModel viewModel = this.viewModel;

    // Mask 0x6 is a view model change or a full rebind. Flags of 0x1 alone, from the delete window
    // slot, skip this and only run the children below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.viewLoadingEmptyRetry.setViewModel(viewModel);
    }
    executeBindingsOn(deleteBottomWindow);
    executeBindingsOn(viewLoadingEmptyRetry);
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // Applies the owner to the parent and to both includes, so LiveData-backed expressions in each
    // layout share the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    deleteBottomWindow.setLifecycleOwner(lifecycleOwner);
    viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FileUploadViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
