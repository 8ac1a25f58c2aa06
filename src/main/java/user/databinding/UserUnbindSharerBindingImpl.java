/*
 * Binds a UserUnbindSharerViewModel to a screen with a title bar, a RecyclerView of users, an
 * action button and an included loading, empty and retry layout. executeBindings feeds the view
 * model's items, onItemBind and adapter to the list through the binding collection adapter
 * library, shows the button only while the list has items, and passes the view model to the title
 * bar and the included layout. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the included binding. A button click looks for the first selected DeviceUserInfo
 * and either shows a prompt toast or opens an UnbindDeviceDialog whose result goes to
 * setPendingAction.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.R;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.UserUnbindSharerViewModel;

import app.binding.callback.IndexedClickListener;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class UserUnbindSharerBindingImpl extends UserUnbindSharerBinding implements IndexedClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Layout slot 0 includes view_loading_empty_retry, whose binding lands in slot 4 of the
    // five-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"view_loading_empty_retry"},
        new int[] {4}, new int[] {R.layout.view_loading_empty_retry});
    // Each referenced view has a binding expression or is the include, so no id-only map is
    // needed.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final ViewLoadingEmptyRetryBinding emptyRetryLayout;
  @Nullable
  public final View.OnClickListener clickCallback;

  public UserUnbindSharerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UserUnbindSharerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is the view model and 1 is its items list.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (RecyclerView) bindings[2]
        , (com.lorvito.library.widget.TitleBar) bindings[1]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyRetryLayout = (ViewLoadingEmptyRetryBinding) bindings[4];
    // Registers the included binding as a child so it follows this binding's rebind scheduling.
    setContainedBinding(this.emptyRetryLayout);
    this.sharerList.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating also invalidates the included layout, so both rebuild from scratch.
    emptyRetryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too.
    if (emptyRetryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setViewModel((UserUnbindSharerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserUnbindSharerViewModel viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so its lifecycle-aware bindings follow this screen.
    emptyRetryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        // Local field 1 is the items list registered in executeBindings; a change reported with
        // field id 0 sets bit 0x2.
        return onChangeItems(fieldId);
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
  public final boolean onChangeItems(int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseRecyclerViewModel viewModel = this.viewModel;
    int viewModelItemsSizeViewGONEViewVISIBLE = 0;
    ObservableList viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
    int viewModelItemsSize = 0;
    boolean viewModelItemsSizeInt0 = false;
    me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;

    // 0x7 covers the view model, items and invalidate-all bits; each of them re-reads the list and
    // its size.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
          // read viewModel.onItemBind
          viewModelOnItemBind = viewModel.onItemBind;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Re-registers local field 1 each pass, so adding or removing items re-runs the binding
        // and updates the button's visibility.
        updateRegistration(1, viewModelItems);


        if (viewModelItems != null) {
          // read viewModel.items.size()
          viewModelItemsSize = viewModelItems.size();
        }


        // read viewModel.items.size() > 0
        viewModelItemsSizeInt0 = (viewModelItemsSize) > (0);
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelItemsSizeInt0) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        viewModelItemsSizeViewGONEViewVISIBLE = ((viewModelItemsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // One-time list setup on full invalidation only: a DividerItemDecoration2 in the library line
    // colour and a LinearLayoutManager; each run adds one more decoration.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(clickCallback);
      DividerItemDecoration2 sharerListItemDecoration = new DividerItemDecoration2(this.sharerList.getContext(), 1, 1, 0, 0, this.sharerList.getContext().getResources().getColor(com.lorvito.library.R.color.line_color));
      this.sharerList.addItemDecoration(sharerListItemDecoration);
      LinearLayoutManager sharerListLayoutManager = new LinearLayoutManager(this.sharerList.getContext());
      this.sharerList.setLayoutManager(sharerListLayoutManager);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.actionButton.setVisibility(viewModelItemsSizeViewGONEViewVISIBLE);
      // Hands the list, the item binding built from onItemBind and the view model's adapter to the
      // collection adapter library, which sets up or updates the RecyclerView adapter.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sharerList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
    }
    // 0x5 means the view model changed or everything was invalidated; item changes alone skip
    // these two calls.
    if ((dirtyFlags & 0x5L) != 0) {
      this.emptyRetryLayout.setViewModel(viewModel);
      TitleBar.setViewModel(this.titleBar, viewModel);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(emptyRetryLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.lorvito.user.viewmodel.UserUnbindSharerViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // "0" means no user is selected
      String selectedUserId = "0";
      // Scans in list order and stops at the first selected item, so with several selected only
      // the earliest user id is used; each item is cast to DeviceUserInfo.
      for (Object item : viewModel.items) {
        DeviceUserInfo info = (DeviceUserInfo) item;
        if (info.isSelected()) {
          selectedUserId = info.getUserId();
          break;
        }
      }
      // A result still equal to "0" means no item was selected, or the selected item's id is
      // itself "0"; the user is prompted and no dialog opens.
      if ("0".equals(selectedUserId)) {
        viewModel.showToast(com.lorvito.user.R.string.user_set_admin_please_select_user);
        return;
      }
      // The dialog opens on BaseApplication's top activity, and its result is handed to
      // setPendingAction.
      new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(),
          viewModel.getString(com.lorvito.user.R.string.user_device_unbind_sharer_tips),
          result -> viewModel.setPendingAction(result)).show();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): viewModel.items.size() > 0 is false
      flag 4 (0x10L): viewModel.items.size() > 0 is true
    flag mapping end*/
}
