/*
 * Binds a fragment screen that lists device users in a RecyclerView, with a title bar, an included
 * loading/empty/retry layout and a button for choosing a new admin, all driven by
 * UserSetAdminViewModel. It observes the view model in slot 0 and the model's items list in slot
 * 1, marking bits 0x1 and 0x2, while invalidateAll marks 0x4. executeBindings sets up the list's
 * divider and layout manager on a full rebind. When the model or list changes it rebuilds the
 * adapter binding and button visibility, then passes the model to the included binding and the
 * title bar. The button handler finds the selected user and, depending on pendingCount, shows a
 * prompt toast, an unbind dialog or a confirmation dialog.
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
import android.widget.Button;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.R;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

import java.util.Iterator;

import app.adapter2.PositionTrackingAdapter;
import app.binding.callback.IndexedClickListener;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class UserSetAdminBinding extends UserSetAdminFragmentBinding
		implements IndexedClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final ViewLoadingEmptyRetryBinding mboundView4;
	@Nullable
	public final View.OnClickListener mCallback1;

	static {
		// The included layout sits under the root (index 0), and its binding is stored in bindings
		// slot 4, which the constructor reads as mboundView4.
		sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{4},
				new int[]{R.layout.view_loading_empty_retry});
		sViewsWithIds = null;
	}

	public UserSetAdminBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private UserSetAdminBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 2, (Button) bindings[3], (RecyclerView) bindings[2], (TitleBar) bindings[1]);
		this.button.setTag(null);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);

		this.mboundView4 = (ViewLoadingEmptyRetryBinding) bindings[4];
		// Registers the included binding as a child of this one; the overrides below forward
		// pending checks, invalidation, lifecycle owner and execution to it.
		setContainedBinding(this.mboundView4);

		this.recyclerView.setTag(null);

		this.titleBar.setTag(null);
		setRootTag(root);
		mCallback1 = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if either this binding's own flags or the included binding's flags
		// are dirty.
		if (mboundView4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-rebind bit; the 0x7 and 0x5 masks both contain it, so every view
			// block runs after this call.
			mDirtyFlags = 0x4L;
		}
		mboundView4.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView4.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 113 is the id of the viewModel variable
		if (113 == variableId) {
			setViewModel((UserSetAdminViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable UserSetAdminViewModel viewModel) {
		// Slot 0 watches the view model; a change with fieldId 0 comes back through
		// onChangeViewModel and sets 0x1.
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 1 is the items list registered during executeBindings, not in a setter.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel(fieldId);
			case 1 :
				return onChangeItems(fieldId);
		}
		return false;
	}

	public final boolean onChangeViewModel(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeItems(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		UserSetAdminViewModel viewModel = mViewModel;
		ObservableList items = null;
		OnItemBind viewModelOnItemBind = null;
		int buttonVisibility = 0;
		PositionTrackingAdapter viewModelAdapter;

		if ((dirtyFlags & 0x7L) != 0L) {
			if (viewModel != null) {
				viewModelAdapter = viewModel.adapter;
				viewModelOnItemBind = viewModel.onItemBind;
				items = viewModel.items;
			} else {
				viewModelAdapter = null;
			}
			// Registering here follows whatever list the model currently holds, so changes to that
			// list reach onChangeItems, set 0x2 and rerun this block.
			updateRegistration(1, items);

			// A null or empty list gives false and hides the button; for example, 3 items gives
			// true and leaves buttonVisibility at 0, which is VISIBLE.
			boolean intItemsSize0Boolean0 = ((items != null) ? items.size() : 0) > 0;
			if ((dirtyFlags & 0x7L) != 0L) {
				if (intItemsSize0Boolean0) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// the button is hidden while the list is empty
			if (!intItemsSize0Boolean0) {
				buttonVisibility = View.GONE;
			}
		} else {
			viewModelAdapter = null;
		}

		if ((dirtyFlags & 0x4L) != 0L) {
			// The listener, divider and layout manager are applied only on a full rebind (0x4),
			// not when the model or list changes.
			this.button.setOnClickListener(this.mCallback1);
			this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 1, 1, 0, 0,
					this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
			this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
		}
		if ((dirtyFlags & 0x7L) != 0L) {
			this.button.setVisibility(buttonVisibility);
			// The item binding comes from the model's onItemBind; with a null model, the adapter,
			// item binding and list are all passed as null.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
					BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), items, viewModelAdapter, null, null);
		}
		if ((dirtyFlags & 0x5L) != 0L) {
			// The included layout and the title bar receive the model when 0x1 or 0x4 is set, but
			// not for list-only changes.
			mboundView4.setViewModel(viewModel);
			TitleBar.setViewModel(this.titleBar, viewModel);
		}
		// Runs the included binding after it has received the model, so it renders in the same
		// pass.
		executeBindingsOn(mboundView4);
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		UserSetAdminViewModel viewModel = mViewModel;
		if (viewModel != null) {
			// "0" means that no user is selected
			Iterator<DeviceUserInfo> viewModelIterator = viewModel.items.iterator();
			String adminInfoStatic;
			while (true) {
				if (!viewModelIterator.hasNext()) {
					adminInfoStatic = "0";
					break;
				}
				DeviceUserInfo item = viewModelIterator.next();
				if (item.isSelected()) {
					adminInfoStatic = item.getUserId();
					break;
				}
			}
			if ("0".equals(adminInfoStatic)) {
				viewModel.showToast(com.lorvito.user.R.string.user_set_admin_please_select_user);
				return;
			}
			// pendingCount 0 leads to the unbind dialog, 1 leads to the admin confirmation dialog,
			// and any other value does nothing.
			int viewModelPendingCount = viewModel.pendingCount;
			if (viewModelPendingCount == 0) {
				viewModelIterator = viewModel.items.iterator();
				while (true) {
					if (!viewModelIterator.hasNext()) {
						adminInfoStatic = "0";
						break;
					}
					DeviceUserInfo item = viewModelIterator.next();
					if (item.isSelected()) {
						adminInfoStatic = item.getUserId();
						break;
					}
				}
				if ("0".equals(adminInfoStatic)) {
					viewModel.showToast(com.lorvito.user.R.string.user_set_admin_please_select_user);
					return;
				}
				// requestState is reset to 0 before the unbind dialog opens; the dialog's result
				// is passed on to setPendingAction.
				viewModel.requestState = 0;
				// The dialog is built on the current top activity obtained from BaseApplication
				// rather than on this view's context.
				new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(),
						viewModel.getString(com.lorvito.user.R.string.user_set_admin_unbind_tips),
						callbackArg -> viewModel.setPendingAction(callbackArg)).show();
				return;
			}
			if (viewModelPendingCount == 1) {
				BgLoadingSureCancelDialogViewModel.DialogParams BgLoadingSureCancelDialogViewModelDialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
				BgLoadingSureCancelDialogViewModelDialogParams.msgStartDrawable = viewModel.getAppContext().getResources().getDrawable(com.lorvito.user.R.drawable.ic_dialog_msg_tips_normal);
				BgLoadingSureCancelDialogViewModelDialogParams.msgTxt = viewModel.getString(com.lorvito.user.R.string.user_user_info_detail_set_to_admin_tips);
				BgLoadingSureCancelDialogViewModelDialogParams.sureTxt = viewModel.getString(com.lorvito.user.R.string.sure);
				BgLoadingSureCancelDialogViewModelDialogParams.cancelTxt = viewModel.getString(com.lorvito.user.R.string.cancel);
				// canCancel is false, and callbackId 3 travels with these parameters through
				// showDialog to the view model.
				BgLoadingSureCancelDialogViewModelDialogParams.canCancel = false;
				BgLoadingSureCancelDialogViewModelDialogParams.callbackId = 3;
				viewModel.showDialog(BgLoadingSureCancelDialogViewModelDialogParams);
			}
		}
	}
}
