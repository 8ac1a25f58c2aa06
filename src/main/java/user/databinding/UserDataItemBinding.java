/*
 * Binds one recycler row to a UserDataRecycleBean, showing the file icon image, file name,
 * remaining-days text, time-and-size text and a radio-style icon. The icon's drawable follows the
 * item's selected flag and its visibility follows selectedHandler. setItem, setListener and
 * onChangeItem mark dirty bits: 0x1 item, 0x2 listener, 0x4 timeAndSize, 0x8 selected, 0x10
 * selectedHandler, plus 0x20 for a full rebind. executeBindings takes and clears those bits under
 * the lock, then updates only the views whose masks overlap them. A click on the row root goes
 * through IndexedClickListener to _internalCallbackOnClick, which hands the view and the current
 * item to the listener.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;

public class UserDataItemBinding extends UserDataRecycleItemBinding implements IndexedClickListener.ClickCallback {

	/**
	 * Starts as -1 (every bit set) so the binding is dirty from the start; invalidateAll in the
	 * constructor then narrows it to 0x20.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final View.OnClickListener mCallback9;

	public UserDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
	}

	private UserDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 1, (SimpleDraweeView) bindings[1], (ImageView) bindings[4],
				(TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
		this.avatarView.setTag(null);
		this.iconView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.firstTextView.setTag(null);
		this.secondTextView.setTag(null);
		this.thirdTextView.setTag(null);
		setRootTag(root);
		// Source id 1 is passed back to _internalCallbackOnClick; the listener is attached to the
		// root only in a pass that has bit 0x20.
		mCallback9 = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Every mask in executeBindings (0x21, 0x25, 0x29, 0x31, 0x20) contains 0x20, so a
			// full invalidate refreshes every view.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// 58 is the id of the item variable, 60 the id of the listener variable
		if (58 == variableId) {
			setItem((UserDataRecycleBean) variable);
		} else {
			// Ids other than 58 and 60 return false, telling the caller this layout does not use
			// that variable.
			if (60 != variableId) {
				return false;
			}
			setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
		}
		return true;
	}

	public void setItem(@Nullable UserDataRecycleBean item) {
		// Slot 0 observes the item, so its property changes come back through onFieldChange with
		// localFieldId 0.
		updateRegistration(0, item);
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
		this.mListener = listener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(60);
		// The click callback reads mListener at click time, so no view update in executeBindings
		// depends on bit 0x2.
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		return onChangeItem(fieldId);
	}

	public final boolean onChangeItem(int fieldId) {
		// fieldId 0 means the whole item changed; it sets the same bit as setItem, and that bit is
		// part of every item-dependent mask.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// timeAndSize
		if (fieldId == 96) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// selected
		if (fieldId == 80) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		// selectedHandler
		if (fieldId == 81) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and zeroing under the lock lets changes that arrive during this pass set
			// bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		UserDataRecycleBean item = mItem;
		String remainDay = null;
		Drawable itemIsSelectedIconViewGetContextGetDrawableDrawableIcRadioBtnPressIconViewGetContextGetDrawableDrawableIcRadioBtnNormal;
		String timeAndSize;
		int selectedHandler44;
		String fileIcon;
		String trashbinFilename;

		// 0x3d is the union of the masks of all item-derived values. For example, if only selected
		// changed (0x8), the 0x29 branch recomputes the drawable. The other values stay null, but
		// their setters are skipped because 0x21, 0x25 and 0x31 do not match.
		if ((dirtyFlags & 0x3dL) != 0L) {
			if ((dirtyFlags & 0x29L) != 0L) {
				boolean selected;
				if (item != null) {
					selected = item.isSelected();
				} else {
					selected = false;
				}
				if ((dirtyFlags & 0x29L) != 0L) {
					if (selected) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}

				// A null item counts as unselected, so it gets the normal radio drawable.
				itemIsSelectedIconViewGetContextGetDrawableDrawableIcRadioBtnPressIconViewGetContextGetDrawableDrawableIcRadioBtnNormal = getDrawableFromResource(this.iconView,
						selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal);
			} else {
				itemIsSelectedIconViewGetContextGetDrawableDrawableIcRadioBtnPressIconViewGetContextGetDrawableDrawableIcRadioBtnNormal = null;
			}
			if ((dirtyFlags & 0x25L) != 0L && item != null) {
				timeAndSize = item.getTimeAndSize();
			} else {
				timeAndSize = null;
			}
			if ((dirtyFlags & 0x21L) != 0L) {
				if (item != null) {
					// With a null item remainDay stays null, yet the format call below still runs
					// and receives null as its argument.
					remainDay = item.getRemainDay();
					fileIcon = item.getFileIcon();
					trashbinFilename = item.getTrashbinFilename();
				} else {
					fileIcon = null;
					trashbinFilename = null;
				}

				remainDay = this.secondTextView.getResources().getString(R.string.user_data_remain_day, remainDay);
			} else {
				fileIcon = null;
				trashbinFilename = null;
			}
			if ((dirtyFlags & 0x31L) != 0L) {
				boolean selectedHandler;
				if (item != null) {
					selectedHandler = item.isSelectedHandler();
				} else {
					selectedHandler = false;
				}
				if ((dirtyFlags & 0x31L) != 0L) {
					if (selectedHandler) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}

				selectedHandler44 = ((!selectedHandler) ? (View.GONE) : (View.VISIBLE));
			} else {
				selectedHandler44 = 0;
			}
		} else {
			fileIcon = null;
			trashbinFilename = null;
			remainDay = null;
			itemIsSelectedIconViewGetContextGetDrawableDrawableIcRadioBtnPressIconViewGetContextGetDrawableDrawableIcRadioBtnNormal = null;
			timeAndSize = null;
			selectedHandler44 = 0;
		}
		if ((dirtyFlags & 0x21L) != 0L) {
			// The avatar, file name and remaining-days text share mask 0x21, so they update only
			// when the item itself is replaced or changes as a whole, or on a full rebind.
			AppUtils.loadImageUrl(this.avatarView, fileIcon);
			TextViewBindingAdapter.setText(this.firstTextView, trashbinFilename);
			TextViewBindingAdapter.setText(this.secondTextView, remainDay);
		}
		if ((dirtyFlags & 0x29L) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIsSelectedIconViewGetContextGetDrawableDrawableIcRadioBtnPressIconViewGetContextGetDrawableDrawableIcRadioBtnNormal);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			// Shows the icon only when selectedHandler is true and uses GONE otherwise, including
			// when the item is null.
			this.iconView.setVisibility(selectedHandler44);
		}
		if ((dirtyFlags & 0x20L) != 0L) {
			this.mboundView0.setOnClickListener(this.mCallback9);
		}
		if ((dirtyFlags & 0x25L) != 0L) {
			TextViewBindingAdapter.setText(this.thirdTextView, timeAndSize);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		UserDataRecycleBean item = mItem;
		BaseRecyclerViewModel.OnItemClickListener listener = mListener;
		if (listener != null) {
			// The item is read at click time and may be null; with no listener set, the click is
			// ignored.
			listener.onItemClick(callbackArg_0, item);
		}
	}
}
