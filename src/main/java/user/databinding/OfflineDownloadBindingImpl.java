/*
 * Binds an OfflineDownloadViewModel to a screen with a title bar, a URL edit field and an action
 * button. The edit field works both ways: executeBindings pushes viewModel.urlText into it, and
 * textInverseBindingListener copies user edits back into urlText. Dirty bits 0x1 for the view
 * model, 0x2 for urlText and 0x4 for invalidate-all decide which views each pass updates. A button
 * click goes through IndexedClickListener to _internalCallbackOnClick and on to the view model's
 * onSaveClick.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;

import app.binding.callback.IndexedClickListener;

public class OfflineDownloadBindingImpl extends OfflineDownloadBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-only views for slots 4 to 6; slots 1 to 3 hold the bound title bar, edit field and
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_write_tips, 4);
    sViewsWithIds.put(R.id.tv_download_path, 5);
    sViewsWithIds.put(R.id.tv_for_example_tips, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener clickCallback;

  public OfflineDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, three bound views and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private OfflineDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is the view model and 1 is its urlText field.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
        , (com.lorvito.library.widget.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.actionButton.setTag(null);
    this.searchEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, which alone selects every write below, including the one-time
        // listener setup.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 113 is this binding's id for the viewModel variable; other ids return false.
    if (113 == variableId) {
      setViewModel((OfflineDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OfflineDownloadViewModel viewModel) {
    // Watching the view model as local field 0 turns its change notifications into bit 0x1.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        // Local field 1 is the urlText field registered during executeBindings.
        return onChangeViewModelText(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits in one locked step; edits arriving mid-pass set new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelText = null;
    com.lorvito.user.viewmodel.OfflineDownloadViewModel viewModel = this.viewModel;

    // Any of the three bits re-reads urlText, since a new view model can bring a different field.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.urlText
          viewModelText = viewModel.urlText;
        }
        // Re-registers local field 1 on each such pass, so a replaced urlText is watched and a
        // null one is no longer observed.
        updateRegistration(1, viewModelText);


        if (viewModelText != null) {
          // read viewModel.urlText.get()
          viewModelTextGet = viewModelText.get();
        }
    }
    // The click listener and text watcher are attached only on full invalidation; later passes
    // keep them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(clickCallback);
      TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textInverseBindingListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The adapter skips setting text equal to what is already shown, so an edit copied into
      // urlText and bound back does not reset the field.
      TextViewBindingAdapter.setText(this.searchEditText, viewModelTextGet);
    }
    // 0x5 is the view model bit or the invalidate-all bit; a urlText change alone (0x2) leaves the
    // title bar untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TitleBar.setViewModel(this.titleBar, viewModel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.lorvito.user.viewmodel.OfflineDownloadViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model the click does nothing; otherwise the clicked view is handed to
    // onSaveClick.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onSaveClick(callbackArg_0);
    }
  }
  /**
   * Copies edited text back into viewModel.urlText. Nothing is written while the view model or its
   * field is null.
   */
  public InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.urlText.get()
          //         is viewModel.urlText.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchEditText);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.urlText
          android.databinding.ObservableField<java.lang.String> viewModelText = null;
          // viewModel
          com.lorvito.user.viewmodel.OfflineDownloadViewModel viewModel = OfflineDownloadBindingImpl.this.viewModel;
          // viewModel.urlText != null
          boolean viewModelTextJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelText = viewModel.urlText;

              viewModelTextJavaLangObjectNull = (viewModelText) != (null);
              if (viewModelTextJavaLangObjectNull) {




                  // ObservableField.set notifies observers when the value differs; this binding's
                  // onChangeViewModelText then sets bit 0x2 and a rebind shows the same text.
                  viewModelText.set(callbackArg0);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.urlText
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
