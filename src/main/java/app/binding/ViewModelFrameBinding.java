/*
 * Binds a layout whose only mapped view is a FrameLayout, and tracks changes with one dirty-flag
 * word guarded by the instance lock. A full invalidation, or a change reported on the observed
 * view model, sets a bit in that word. hasPendingBindings is true while any bit is set, and
 * executeBindings clears the whole word. No view is ever updated from the view model here.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvito.cloud.BR;
import com.lorvito.library.viewmodel.BaseViewModel;

public class ViewModelFrameBinding extends FrameLayoutDataBinding {
  // 0x1: view model changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  public ViewModelFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the root for one binding slot, and index 0 of the result is the
    // FrameLayout passed to the superclass.
    super(bindingComponent, root, 1
        , (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag that mapBindings used to find the view, so the tag is not left on it.
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 (all bits set) with just the full-rebind bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any pending 0x1 bit is dropped and only 0x2 remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted, and its value must cast to BaseViewModel. Any other id
    // returns false.
    if (BR.viewModel == variableId) {
      BaseViewModel variableValue = (BaseViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        BaseViewModel viewModel = (BaseViewModel) object;
        return onViewModelChanged(fieldId);
    }
    return false;
  }
  public final boolean onViewModelChanged(int fieldId) {
    // Field id 0 is the data-binding id for "all properties", so only whole-object change notices
    // mark the view model dirty. Any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
                  this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings returns false until the next invalidateAll or
      // view-model change.
      mDirtyFlags = 0;
    }
  }
}
