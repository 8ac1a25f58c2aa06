/*
 * Binds the user configuration edit screen to an EditUserConfigViewModel. Three check boxes follow
 * the view model's emailEditable, phoneEditable and nameEditable flags in both directions, the
 * input field follows nickName in both directions, and four text views show the nickname and space
 * figures from userInfo. A change to any observed object sets a bit in mDirtyFlags through
 * onFieldChange, and executeBindings later reads those bits to refresh only the views that depend
 * on them. The registration indexes 0 to 6 used in executeBindings must match the onFieldChange
 * cases, and the click handler checks the entered size before it calls updateUserConfig.
 */
package user.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.util.CommonUtils;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.EditUserConfigViewModel;
import app.binding.callback.IndexedClickListener;
import app.user.action.EditUserConfigErrorHandler;
import app.user.action.EditUserConfigSuccessHandler;

/**
 * Implements ClickCallback so both IndexedClickListener instances route button clicks into
 * _internalCallbackOnClick, each with its own source id.
 */
public class EditUserConfigBindingImpl extends EditUserConfigBinding implements IndexedClickListener.ClickCallback {

	/**
	 * Maps the layout ids of views that carry no binding expression to their slots in the bindings
	 * array (12 to 19), so mapBindings can place them next to the tagged views in slots 0 to 11.
	 */
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_name_tips, 12);
		sViewsWithIds.put(R.id.tv_space_permissions_tips, 13);
		sViewsWithIds.put(R.id.tv_current_user_space_tips, 14);
		sViewsWithIds.put(R.id.tv_used_space_tips, 15);
		sViewsWithIds.put(R.id.tv_update_user_space_tips, 16);
		sViewsWithIds.put(R.id.view_edit_space, 17);
		sViewsWithIds.put(R.id.tv_size_tips, 18);
		sViewsWithIds.put(R.id.tv_remain_space_for_cloud_tips, 19);
	}

	// views
	@NonNull
	public final android.support.constraint.ConstraintLayout rootLayout;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener mCallback2;
	/**
	 * mCallback1 carries source id 1 and is set on confirmButton; mCallback2 carries source id 2
	 * and is set on cancelButton. _internalCallbackOnClick switches on these ids.
	 */
	@Nullable
	public final android.view.View.OnClickListener mCallback1;
	// Inverse Binding Event Handlers
	public android.databinding.InverseBindingListener checkBoxListener = new android.databinding.InverseBindingListener() {
		// Runs when showPasswordCheck changes state and copies isChecked into
		// viewModel.emailEditable. When the view model or that field is null, the new state is
		// dropped and nothing is written.
		@Override
		public void onChange() {
			// Inverse of viewModel.emailEditable.get()
			//         is viewModel.emailEditable.set((boolean) callbackArg_0)
			boolean callbackArg_0 = EditUserConfigBindingImpl.this.showPasswordCheck.isChecked();
			// viewModel
			EditUserConfigViewModel viewModel = EditUserConfigBindingImpl.this.mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.emailEditable
			android.databinding.ObservableBoolean viewModelEmailEditable = null;
			// viewModel.emailEditable != null
			boolean viewModelEmailEditableJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelEmailEditable = viewModel.emailEditable;

				viewModelEmailEditableJavaLangObjectNull = (viewModelEmailEditable) != (null);
				if (viewModelEmailEditableJavaLangObjectNull) {




					viewModelEmailEditable.set(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Uses the same pattern for rememberCheck: its checked state goes into
	 * viewModel.phoneEditable, which executeBindings reads back to set the box, so both sides stay
	 * in step.
	 */
	public android.databinding.InverseBindingListener secondCheckListener = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.phoneEditable.get()
			//         is viewModel.phoneEditable.set((boolean) callbackArg_0)
			boolean callbackArg_0 = EditUserConfigBindingImpl.this.rememberCheck.isChecked();
			// viewModel
			EditUserConfigViewModel viewModel = EditUserConfigBindingImpl.this.mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.phoneEditable
			android.databinding.ObservableBoolean viewModelPhoneEditable = null;
			// viewModel.phoneEditable != null
			boolean viewModelPhoneEditableJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhoneEditable = viewModel.phoneEditable;

				viewModelPhoneEditableJavaLangObjectNull = (viewModelPhoneEditable) != (null);
				if (viewModelPhoneEditableJavaLangObjectNull) {




					viewModelPhoneEditable.set(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Writes agreeCheck's checked state into viewModel.nameEditable, the flag later sent as the
	 * first "1"/"2" setting in updateUserConfig.
	 */
	public android.databinding.InverseBindingListener thirdCheckListener = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.nameEditable.get()
			//         is viewModel.nameEditable.set((boolean) callbackArg_0)
			boolean callbackArg_0 = EditUserConfigBindingImpl.this.agreeCheck.isChecked();
			// viewModel
			EditUserConfigViewModel viewModel = EditUserConfigBindingImpl.this.mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.nameEditable
			android.databinding.ObservableBoolean viewModelNameEditable = null;
			// viewModel.nameEditable != null
			boolean viewModelNameEditableJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelNameEditable = viewModel.nameEditable;

				viewModelNameEditableJavaLangObjectNull = (viewModelNameEditable) != (null);
				if (viewModelNameEditableJavaLangObjectNull) {




					viewModelNameEditable.set(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Called on each text change of inputEdit. It copies the current text into viewModel.nickName,
	 * the value the click handler parses as a size in GB.
	 */
	public android.databinding.InverseBindingListener textListener = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.nickName.get()
			//         is viewModel.nickName.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.nickName
			android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
			// viewModel
			EditUserConfigViewModel viewModel = EditUserConfigBindingImpl.this.mViewModel;
			// viewModel.nickName != null
			boolean viewModelNickNameJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelNickName = viewModel.nickName;

				viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
				if (viewModelNickNameJavaLangObjectNull) {



					viewModelNickName.set(callbackArg_0);
				}
			}
		}
	};

	/**
	 * mapBindings walks the inflated tree and fills a 20-slot array from the view tags and
	 * sViewsWithIds; the private constructor then unpacks that array.
	 */
	public EditUserConfigBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
	}
	private EditUserConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 7 as the local field count, one slot for each observable index 0 to 6 used by
		// updateRegistration and onFieldChange. The casts fix which array slot becomes which view,
		// so a layout change must keep these indexes in step.
		super(bindingComponent, root, 7
			, (android.widget.Button) bindings[10]
			, (android.widget.Button) bindings[11]
			, (android.widget.CheckBox) bindings[5]
			, (android.widget.CheckBox) bindings[4]
			, (android.widget.CheckBox) bindings[3]
			, (com.lorvito.library.widget.EditTxtWithDelete) bindings[8]
			, (com.lorvito.library.widget.TitleBar) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[7]
			, (android.view.View) bindings[17]
			);
		// The tags on bound views were only needed by mapBindings to find them, so they are
		// cleared once the views are stored.
		this.confirmButton.setTag(null);
		this.cancelButton.setTag(null);
		this.showPasswordCheck.setTag(null);
		this.rememberCheck.setTag(null);
		this.agreeCheck.setTag(null);
		this.inputEdit.setTag(null);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleBar.setTag(null);
		this.hintText.setTag(null);
		this.errorText.setTag(null);
		this.tipText.setTag(null);
		this.submitText.setTag(null);
		// Stores this binding on the root view so it can later be looked up from that view.
		setRootTag(root);
		// listeners
		mCallback2 = new IndexedClickListener(this, 2);
		// The listeners are created before invalidateAll so that the first executeBindings pass
		// can attach them.
		mCallback1 = new IndexedClickListener(this, 1);
		// Forces a full first pass: the initial-binding bit is set, and every mask in
		// executeBindings includes it.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs. Bit 0x1000 alone is part of every mask checked in
				// executeBindings, so this single bit rebinds all views and reattaches the
				// listeners.
				mDirtyFlags = 0x1000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means executeBindings still has work to do. The check runs under the
			// same lock the setters use when they OR bits in.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 113 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
		// returns false, which tells the caller this binding has no such variable. An object of
		// another type passed with id 113 fails the cast.
		if (113 == variableId) {
			setViewModel((com.lorvito.user.viewmodel.EditUserConfigViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorvito.user.viewmodel.EditUserConfigViewModel ViewModel) {
		// Registers the view model at index 6 so that its own change notifications reach
		// onChangeViewModel.
		updateRegistration(6, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x40 is in every mask that reads from the view model. A new view model therefore
			// refreshes every dependent view and re-registers the nested observables on the next
			// pass.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateRegistration. A true result reports that a
		// dirty bit was set and a rebind is needed; unknown indexes or field ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeDeviceUserInfo(fieldId);
			case 1 :
				return onChangeCheckedFlag(fieldId);
			case 2 :
				return onChangeUserInfo(fieldId);
			case 3 :
				return onChangeAllowedFlag(fieldId);
			case 4 :
				return onChangeTextField(fieldId);
			case 5 :
				return onChangeSwitchFlag(fieldId);
			case 6 :
				return onChangeViewModel(fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 means the userInfo holder itself changed. Bit 0x4 makes executeBindings fetch the
	 * new DeviceUserInfo and rebuild every text derived from it.
	 */
	public final boolean onChangeUserInfo(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeCheckedFlag(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeAllowedFlag(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A change to the whole object (id 0) sets bit 0x1. Five property ids each set one bit from
	 * 0x80 to 0x800, so a single property change refreshes only the views whose mask holds that
	 * bit. For example, id 79 sets 0x800; among the text masks only 0x1845 contains it, so only
	 * tipText is rebound with the residue space.
	 */
	public final boolean onChangeDeviceUserInfo(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 71) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 59) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		else if (fieldId == 108) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		else if (fieldId == 106) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		else if (fieldId == 79) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTextField(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModel(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSwitchFlag(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared in one locked step. A change that arrives while views
		// are being updated sets fresh bits for a later pass instead of being cleared here.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
		boolean viewModelEmailEditableGet;
		DeviceUserInfo viewModelUserInfoGet;
		java.lang.String userInfoResidueSpaceText;
		boolean viewModelPhoneEditableGet;
		java.lang.String viewModelNickNameGet;
		boolean viewModelNameEditableGet;
		boolean userInfoNotLimitCapacity;
		java.lang.String userInfoUsedSpaceLocalText;
		java.lang.String userInfoNickname;


		// 0x1fff covers bits 0 to 12. When none of them is set, nothing is read from the view
		// model and every value takes the defaults in the else branch.
		if ((dirtyFlags & 0x1fffL) != 0) {
			// 0x1042 means the initial pass, a new view model, or a change to emailEditable.
			if ((dirtyFlags & 0x1042L) != 0) {
				ObservableBoolean viewModelEmailEditable;
				if (viewModel != null) {
					// read viewModel.emailEditable
					viewModelEmailEditable = viewModel.emailEditable;
				} else {
					viewModelEmailEditable = null;
				}
				// Re-registering at index 1 on every pass moves the listener to the current
				// emailEditable object, so a replaced field or view model is observed instead of
				// the old one.
				updateRegistration(1, viewModelEmailEditable);
				if (viewModelEmailEditable != null) {
					// read viewModel.emailEditable.get()
					viewModelEmailEditableGet = viewModelEmailEditable.get();
				} else {
					viewModelEmailEditableGet = false;
				}
			} else {
				viewModelEmailEditableGet = false;
			}
			// 0x1fc5 combines the initial bit, the view model, the userInfo holder, the
			// DeviceUserInfo object and its five property bits, so a change to any of them
			// re-fetches the object.
			if ((dirtyFlags & 0x1fc5L) != 0) {
				ObservableField<DeviceUserInfo> viewModelUserInfo;
				if (viewModel != null) {
					// read viewModel.userInfo
					viewModelUserInfo = viewModel.userInfo;
				} else {
					viewModelUserInfo = null;
				}
				updateRegistration(2, viewModelUserInfo);
				if (viewModelUserInfo != null) {
					// read viewModel.userInfo.get()
					viewModelUserInfoGet = viewModelUserInfo.get();
				} else {
					viewModelUserInfoGet = null;
				}
				// The DeviceUserInfo object is itself observed at index 0, which is how its
				// property ids reach onChangeDeviceUserInfo.
				updateRegistration(0, viewModelUserInfoGet);
				// With no user info the size is formatted from 0L rather than skipped, so tipText
				// still receives formatted text. The text is built only when a bit in 0x1845 is
				// set.
				userInfoResidueSpaceText = (dirtyFlags & 0x1845L) != 0 ? CommonUtils.formatFileSize(viewModelUserInfoGet != null ? viewModelUserInfoGet.getResidueSpace() : 0L) : null;
				if ((dirtyFlags & 0x1445L) != 0) {
					userInfoUsedSpaceLocalText = CommonUtils.formatFileSize(viewModelUserInfoGet != null ? viewModelUserInfoGet.getUsedSpaceLocal() : 0L);
				} else {
					userInfoUsedSpaceLocalText = null;
				}
				if ((dirtyFlags & 0x10c5L) != 0 && viewModelUserInfoGet != null) {
					userInfoNickname = viewModelUserInfoGet.getNickname();
				} else {
					userInfoNickname = null;
				}
				// 0x1345 covers the two capacity property bits 0x100 and 0x200 plus the
				// object-level bits. The result adds bit 0x4000 (not limited) or 0x2000 (limited),
				// and the code after this block uses that bit to choose hintText's content.
				long userInfoCapacityFlags = dirtyFlags & 0x1345L;
				if (userInfoCapacityFlags != 0) {
					// read !viewModel.userInfo.get().limitCapacity
					userInfoNotLimitCapacity = !(viewModelUserInfoGet != null ? viewModelUserInfoGet.isLimitCapacity() : false);
					if (userInfoCapacityFlags != 0) {
						if (userInfoNotLimitCapacity) {
							dirtyFlags |= 0x4000L;
						} else {
							dirtyFlags |= 0x2000L;
						}
					}
				} else {
					userInfoNotLimitCapacity = false;
				}
			} else {
				viewModelUserInfoGet = null;
				userInfoResidueSpaceText = null;
				userInfoNotLimitCapacity = false;
				userInfoUsedSpaceLocalText = null;
				userInfoNickname = null;
			}
			// 0x1048 means the initial pass, a new view model, or a change to phoneEditable; the
			// field is re-registered at index 3.
			if ((dirtyFlags & 0x1048L) != 0) {
				ObservableBoolean viewModelPhoneEditable;
				if (viewModel != null) {
					// read viewModel.phoneEditable
					viewModelPhoneEditable = viewModel.phoneEditable;
				} else {
					viewModelPhoneEditable = null;
				}
				updateRegistration(3, viewModelPhoneEditable);
				if (viewModelPhoneEditable != null) {
					// read viewModel.phoneEditable.get()
					viewModelPhoneEditableGet = viewModelPhoneEditable.get();
				} else {
					viewModelPhoneEditableGet = false;
				}
			} else {
				viewModelPhoneEditableGet = false;
			}
			// 0x1050 means the initial pass, a new view model, or a change to the nickName field,
			// which is observed at index 4.
			if ((dirtyFlags & 0x1050L) != 0) {
				ObservableField<java.lang.String> viewModelNickName;
				if (viewModel != null) {
					// read viewModel.nickName
					viewModelNickName = viewModel.nickName;
				} else {
					viewModelNickName = null;
				}
				updateRegistration(4, viewModelNickName);
				if (viewModelNickName != null) {
					// read viewModel.nickName.get()
					viewModelNickNameGet = viewModelNickName.get();
				} else {
					viewModelNickNameGet = null;
				}
			} else {
				viewModelNickNameGet = null;
			}
			// 0x1060 means the initial pass, a new view model, or a change to nameEditable, which
			// is observed at index 5.
			if ((dirtyFlags & 0x1060L) != 0) {
				ObservableBoolean viewModelNameEditable;
				if (viewModel != null) {
					// read viewModel.nameEditable
					viewModelNameEditable = viewModel.nameEditable;
				} else {
					viewModelNameEditable = null;
				}
				updateRegistration(5, viewModelNameEditable);
				if (viewModelNameEditable != null) {
					// read viewModel.nameEditable.get()
					viewModelNameEditableGet = viewModelNameEditable.get();
				} else {
					viewModelNameEditableGet = false;
				}
			} else {
				viewModelNameEditableGet = false;
			}
		} else {
			viewModelEmailEditableGet = false;
			viewModelUserInfoGet = null;
			viewModelPhoneEditableGet = false;
			viewModelNickNameGet = null;
			viewModelNameEditableGet = false;
			userInfoUsedSpaceLocalText = null;
			userInfoNotLimitCapacity = false;
			userInfoResidueSpaceText = null;
			userInfoNickname = null;
		}
		// the available space is only formatted when the capacity is limited
		java.lang.String userInfoCapacityText = (dirtyFlags & 0x2000L) != 0 ? CommonUtils.formatFileSize(viewModelUserInfoGet != null ? viewModelUserInfoGet.getUserAvailableSpace() : 0L) : null;
		// Example: when limitCapacity is false, userInfoNotLimitCapacity is true and bit 0x4000 is
		// set, so the formatted value above is null and hintText gets the not-limit string. When
		// limitCapacity is true, bit 0x2000 is set and hintText shows getUserAvailableSpace
		// formatted.
		long capacityFlags = dirtyFlags & 0x1345L;
		if (capacityFlags != 0) {
			if (userInfoNotLimitCapacity) {
				userInfoCapacityText = this.hintText.getResources().getString(R.string.user_edit_user_config_not_limit);
			}
		} else {
			userInfoCapacityText = null;
		}

		// Listeners are attached only on the initial pass (0x1000). Later passes leave them in
		// place and only push values.
		if ((dirtyFlags & 0x1000L) != 0) {
			this.confirmButton.setOnClickListener(mCallback1);
			this.cancelButton.setOnClickListener(mCallback2);
			// Passing the inverse listener makes a user toggle flow back into the view model; the
			// null argument means there is no separate checked-change callback.
			android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showPasswordCheck, null, checkBoxListener);
			android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, secondCheckListener);
			android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, thirdCheckListener);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
		}
		if ((dirtyFlags & 0x1042L) != 0) {
			// This pushes only the view model value into the box; the user's own toggles come back
			// through checkBoxListener.
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showPasswordCheck, viewModelEmailEditableGet);
		}
		if ((dirtyFlags & 0x1048L) != 0) {
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheck, viewModelPhoneEditableGet);
		}
		if ((dirtyFlags & 0x1060L) != 0) {
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, viewModelNameEditableGet);
		}
		if ((dirtyFlags & 0x1050L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelNickNameGet);
		}
		if ((dirtyFlags & 0x1040L) != 0) {
			// Runs on the initial pass or when the view model changes, and hands the view model to
			// the title bar.
			com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
		}
		if (capacityFlags != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, userInfoCapacityText);
		}
		// errorText shows the nickname, tipText the residue space and submitText the locally used
		// space. Each is set only when its own mask has a bit, so a change to one property leaves
		// the other texts alone.
		if ((dirtyFlags & 0x10c5L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, userInfoNickname);
		}
		if ((dirtyFlags & 0x1845L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, userInfoResidueSpaceText);
		}
		if ((dirtyFlags & 0x1445L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, userInfoUsedSpaceLocalText);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// sourceId is the index each IndexedClickListener was built with: 2 for mCallback2 on
		// cancelButton, 1 for mCallback1 on confirmButton.
		switch(sourceId) {
			case 2: {
				com.lorvito.user.viewmodel.EditUserConfigViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// requested space in bytes; the input is in GB, 0 when left empty
					long space;
					if (!CommonUtils.isEmpty(viewModel.nickName.get())) {
						// Example: input "5" gives 5 * 1073741824 = 5368709120 bytes. This must be
						// greater than getUsedSpaceLocal and no greater than getResidueSpace;
						// otherwise a one-button dialog (mode 1) explains the limit and the
						// request is not sent.
						space = Long.valueOf(viewModel.nickName.get()) * 1024L * 1024L * 1024L;
						// A size equal to the used space is also rejected, because the comparison
						// is <=.
						if (space <= viewModel.userInfo.get().getUsedSpaceLocal()) {
							BgLoadingSureCancelDialogViewModel.DialogParams dialogInfo = new BgLoadingSureCancelDialogViewModel.DialogParams();
							dialogInfo.msgTxt = viewModel.getAppContext().getString(R.string.user_edit_user_config_more_than_used_hint,
									CommonUtils.formatFileSize(viewModel.userInfo.get().getUsedSpaceLocal()));
							dialogInfo.sureTxt = viewModel.getString(R.string.user_edit_user_config_confirm);
							dialogInfo.mode = 1;
							viewModel.showDialog(dialogInfo);
							return;
						}
						if (space > viewModel.userInfo.get().getResidueSpace()) {
							BgLoadingSureCancelDialogViewModel.DialogParams dialogInfo = new BgLoadingSureCancelDialogViewModel.DialogParams();
							dialogInfo.msgTxt = viewModel.getString(R.string.user_edit_user_config_need_less_than_residue);
							dialogInfo.sureTxt = viewModel.getString(R.string.user_confirm);
							dialogInfo.mode = 1;
							viewModel.showDialog(dialogInfo);
							return;
						}
					} else {
						space = 0L;
					}
					// The loading dialog is shown before the call, and both result handlers
					// receive the view model.
					viewModel.showLoadingDialog();
					// Each flag is sent as "1" when true and "2" when false, in the order
					// nameEditable, phoneEditable, emailEditable. A space of 0 from empty input is
					// sent as null. The request is composed with bindUntilEventDestroy before
					// subscribing.
					viewModel.businessLogicApi.updateUserConfig(viewModel.userInfo.get().getUserId(), viewModel.nameEditable.get() ? "1" : "2",
							viewModel.phoneEditable.get() ? "1" : "2", viewModel.emailEditable.get() ? "1" : "2",
							space != 0L ? String.valueOf(space) : null)
							.compose(viewModel.bindUntilEventDestroy())
							.subscribe(new EditUserConfigSuccessHandler(viewModel), new EditUserConfigErrorHandler(viewModel));
				}
				break;
			}
			case 1: {
				// Only finish is needed here, so the view model is held as a BaseViewModel;
				// nothing happens when no view model is set.
				BaseViewModel viewModel = mViewModel;
				if (viewModel != null) {
					viewModel.finish();
				}
				break;
			}
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.userInfo.get()
		flag 1 (0x2L): viewModel.emailEditable
		flag 2 (0x4L): viewModel.userInfo
		flag 3 (0x8L): viewModel.phoneEditable
		flag 4 (0x10L): viewModel.nickName
		flag 5 (0x20L): viewModel.nameEditable
		flag 6 (0x40L): viewModel
		flags 7-11 (0x80L-0x800L): properties of viewModel.userInfo.get()
		flag 12 (0x1000L): initial binding
		flag 13 (0x2000L): capacity limited
		flag 14 (0x4000L): capacity not limited
	flag mapping end*/
}
