/*
 * Binds a shared-file list item to a MyShareInfo. It loads an icon or a thumbnail, shows a status
 * text and colour, two more text fields and a check box, and forwards clicks and a long click.
 * Setters and MyShareInfo notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, computes only what the set bits need and adds
 * branch bits for later steps; it writes each view under the same mask it used to compute that
 * view's value. _internalCallbackOnClick and onLongClicked read the current item and listeners
 * when the event happens, and checked-state changes on the box are copied back to the item through
 * checkBoxandroidCheckedAttrChanged.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;

public class MyShareItemBinding extends ShareInfoItemBinding2
        implements IndexedLongClickListener.LongClickCallback, IndexedClickListener.ClickCallback {
    /**
     * Two-way path for the check box: when its checked state changes, the new state is copied into
     * the current mShareInfo; with no item, nothing is written.
     */
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checkBoxBoolean = checkBox.isChecked();
            MyShareInfo shareInfo = mShareInfo;
            final boolean shareInfo2Boolean = (shareInfo != null);

            if (shareInfo2Boolean) {
                shareInfo.setCheck(checkBoxBoolean);
            }
        }
    };
    /**
     * Input bits: 0x1 means the item was replaced or changed as a whole, 0x2 a view model field,
     * 0x4, 0x8 and 0x10 the listener setters, 0x20 to 0x800 single item fields, and 0x1000 a full
     * refresh. Bits from 0x2000 up only record branches within one executeBindings pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;
    @Nullable
    public final View.OnLongClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public MyShareItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: slot 0 becomes containerLayout and slots 1 to 5 go to the parent constructor.
        this(component, view, mapBindings(component, view, 6, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private MyShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the item, and slot 1, which onFieldChange treats as a
        // MyShareSendViewModel.
        super(bindingComponent, root, 2, (CheckBox) bindings[4],
                (SimpleDraweeView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.checkBox.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.sizeText.setTag((Object) null);
        this.setRootTag(root);
        // Callback ids: 1 is the container click, 2 the container long click and 3 the check box
        // click, matching the dispatch methods below.
        this.mCallback3 = new IndexedLongClickListener(this, 2);
        this.mCallback4 = new IndexedClickListener(this, 3);
        this.mCallback2 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    public void setShareInfo(@Nullable MyShareInfo shareInfo) {
        // Registering the item in slot 0 routes its field notifications to onShareInfoChanged.
        this.updateRegistration(0, shareInfo);
        this.mShareInfo = shareInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bits 0x4, 0x8 and 0x10 appear in no mask of executeBindings; each listener is read when its
     * event fires.
     */
    public void setItemClickListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener itemClickListener) {
        this.mItemClick = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setItemLongClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener itemLongClickListener) {
        this.mItemCheck = itemLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mItemLongClick = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Snapshotting and clearing the flags under the lock makes a setter that runs during the pass
     * queue another pass instead of being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyShareInfo shareInfo = mShareInfo;
        String shareInfoShare_time;
        String shareInfoFileName;
        int nameTextAndroidColor;
        int shareInfoStatus;
        boolean shareInfoStatusNotNegative;
        String shareInfoFileIcon;
        boolean shareInfoFileIconNull;
        boolean shareInfoIsCheck;
        // 0x1fe1 covers the item bit, every single-field bit and a full refresh. Each value below
        // is read only when its own field bit, 0x1 or 0x1000 is set. Otherwise it keeps a default
        // that is never written, because the view update tests the same mask.
        if ((dirtyFlags & 0x1fe1L) != 0L) {
            shareInfoShare_time = (dirtyFlags & 0x1101L) != 0L && shareInfo != null ? shareInfo.getShare_time() : null;
            shareInfoFileName = (dirtyFlags & 0x1081L) != 0L && shareInfo != null ? shareInfo.getFileName() : null;

            if ((dirtyFlags & 0x1801L) != 0L) {
                // A null item counts as not expired, so the name text gets main_color; an expired
                // item gets red_share_file_expired.
                boolean shareInfoIsExpired = shareInfo != null ? shareInfo.getIsExpired() : false;
                dirtyFlags |= shareInfoIsExpired ? 0x4000L : 0x2000L;
                nameTextAndroidColor = ViewDataBinding.getColorFromResource(nameText,
                        shareInfoIsExpired ? R.color.red_share_file_expired : R.color.main_color);
            } else {
                nameTextAndroidColor = 0;
            }

            if ((dirtyFlags & 0x1401L) != 0L) {
                shareInfoStatus = shareInfo != null ? shareInfo.getStatus() : 0;
                // Sets 0x10000 for a status of 0 or more, shown as a day count, and 0x8000 for a
                // negative status, which the later steps split into the special texts.
                shareInfoStatusNotNegative = shareInfoStatus >= 0;
                dirtyFlags |= shareInfoStatusNotNegative ? 0x10000L : 0x8000L;
            } else {
                shareInfoStatus = 0;
                shareInfoStatusNotNegative = false;
            }

            if ((dirtyFlags & 0x1061L) != 0L) {
                shareInfoFileIcon = (shareInfo != null) ? shareInfo.getFileIcon() : null;
                shareInfoFileIconNull = shareInfoFileIcon == null;
                // 0x100000 (no icon) is the bit that later lets the thumbnail be fetched.
                dirtyFlags |= shareInfoFileIconNull ? 0x100000L : 0x80000L;
            } else {
                shareInfoFileIcon = null;
                shareInfoFileIconNull = false;
            }

            // A null item leaves the box unchecked.
            shareInfoIsCheck = (dirtyFlags & 0x1201L) != 0L && shareInfo != null ? shareInfo.isCheck() : false;
        } else {
            shareInfoShare_time = null;
            shareInfoFileName = null;
            shareInfoIsCheck = false;
            nameTextAndroidColor = 0;
            shareInfoStatus = 0;
            shareInfoStatusNotNegative = false;
            shareInfoFileIcon = null;
            shareInfoFileIconNull = false;
        }

        String shareInfoThumbs;
        boolean shareInfoStatusPermanent;
        String shareInfoStatusDays;
        // Entered only when this pass set a status branch bit or the no-icon bit.
        if ((dirtyFlags & 0x118000L) != 0L) {
            // The thumbnail is read only when the item has no icon of its own.
            shareInfoThumbs = (dirtyFlags & 0x100000L) != 0L && shareInfo != null ? shareInfo.getThumbs() : null;
            if ((dirtyFlags & 0x18000L) != 0L) {
                if (shareInfo != null) {
                    shareInfoStatus = shareInfo.getStatus();
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    // Status -1 is the permanent case; any other negative value sets 0x200000 and
                    // goes on to the next test.
                    shareInfoStatusPermanent = shareInfoStatus == -1;
                    dirtyFlags |= shareInfoStatusPermanent ? 0x400000L : 0x200000L;
                } else {
                    shareInfoStatusPermanent = false;
                }
                // Example: status 3 yields home_share_date_day formatted with 3.
                shareInfoStatusDays = (dirtyFlags & 0x10000L) != 0L
                        ? nameText.getResources().getString(R.string.home_share_date_day, shareInfoStatus) : null;
            } else {
                shareInfoStatusDays = null;
                shareInfoStatusPermanent = false;
            }
        } else {
            shareInfoStatusDays = null;
            shareInfoStatusPermanent = false;
            shareInfoThumbs = null;
        }

        // without an icon of its own the file shows its thumbnail
        String shareInfoFileIcon0 = (dirtyFlags & 0x1061L) != 0L
                ? (shareInfoFileIconNull ? shareInfoThumbs : shareInfoFileIcon) : null;

        boolean shareInfoStatusOut;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (shareInfo != null) {
                shareInfoStatus = shareInfo.getStatus();
            }
            // -2 selects the out string; any other value sets 0x20000 for the deleted-or-default
            // test.
            shareInfoStatusOut = shareInfoStatus == -2;
            dirtyFlags |= shareInfoStatusOut ? 0x40000L : 0x20000L;
        } else {
            shareInfoStatusOut = false;
        }

        String shareInfoStatusText;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // -3 selects home_share_date_delete; any other negative status not matched above falls
            // back to home_share_date_default.
            boolean shareInfoStatusDeleted = shareInfoStatus == -3;
            dirtyFlags |= shareInfoStatusDeleted ? 0x1000000L : 0x800000L;
            shareInfoStatusText = shareInfoStatusDeleted ?
                    nameText.getResources().getString(R.string.home_share_date_delete) :
                    nameText.getResources().getString(R.string.home_share_date_default);
        } else {
            shareInfoStatusText = null;
        }
        // These two steps let the out and permanent strings replace the earlier text. Trace for
        // -2: the deleted step is skipped, this step sets the out string, and the permanent step
        // keeps it because -2 is not -1. For -1 the first two steps leave null and the last one
        // sets the permanent string.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (shareInfoStatusOut) {
                shareInfoStatusText = nameText.getResources().getString(R.string.home_share_date_out);
            }
        } else {
            shareInfoStatusText = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (shareInfoStatusPermanent) {
                shareInfoStatusText = nameText.getResources().getString(R.string.home_share_date_permanent);
            }
        } else {
            shareInfoStatusText = null;
        }

        String nameTextStatus = null;
        if ((dirtyFlags & 0x1401L) != 0L) {
            // Non-negative statuses show the day count and negative ones the special text chosen
            // above; example: status -3 shows the deleted string.
            nameTextStatus = shareInfoStatusNotNegative ? shareInfoStatusDays : shareInfoStatusText;
        }

        if ((dirtyFlags & 0x1201L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, shareInfoIsCheck);
        }

        // The listeners and the two-way check listener are attached only on a full refresh, which
        // the constructor triggers. None of them holds the item, so later item changes need no
        // reattachment.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.checkBox.setOnClickListener(mCallback4);
            // Passing null as the plain change listener leaves only the inverse listener to run
            // when the box toggles.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
            this.containerLayout.setOnClickListener(mCallback2);
            this.containerLayout.setOnLongClickListener(mCallback3);
        }

        if ((dirtyFlags & 0x1061L) != 0L) {
            AppUtils.loadImageUrl(this.avatarView, shareInfoFileIcon0);
        }

        if ((dirtyFlags & 0x1401L) != 0L) {
            // nameText receives the status text; its colour comes from the expired flag a few
            // steps below.
            TextViewBindingAdapter.setText(this.nameText, nameTextStatus);
        }

        if ((dirtyFlags & 0x1801L) != 0L) {
            this.nameText.setTextColor(nameTextAndroidColor);
        }

        // timeText receives the file name.
        if ((dirtyFlags & 0x1081L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, shareInfoFileName);
        }

        // sizeText receives the share time.
        if ((dirtyFlags & 0x1101L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, shareInfoShare_time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1000 alone; that bit is in every mask, so every view and
            // listener is rewritten.
            this.mDirtyFlags = 4096L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MyShareInfo shareInfo = (MyShareInfo) object;
                return this.onShareInfoChanged(fieldId);
            }
            case 1: {
                MyShareSendViewModel viewModel = (MyShareSendViewModel) object;
                return this.onViewModelChanged(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Each item field id maps to one bit that refreshes only its own view: 29 and 94 the icon, 31
     * the file name, 86 the share time, 7 the check state, 92 the status text and 54 the name
     * colour. Id 0 refreshes every item view.
     */
    public final boolean onShareInfoChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 29:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 94:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 31:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 86:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case 92:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            case 54:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 is tested by no mask in executeBindings, so it updates no view.
     */
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Reads the item and listener at click time: id 1 (container) goes to mItemLongClick's
        // onItemClick and id 3 (check box) to mItemClick's onItemChildClick. Each is skipped when
        // its listener is null.
        switch (id) {
            case 1: {
                MyShareInfo myShareInfo = this.mShareInfo;
                BaseRecyclerViewModel.OnItemClickListener itemLongClick = this.mItemLongClick;
                if (itemLongClick != null) {
                    itemLongClick.onItemClick(view, myShareInfo);
                }
                return;
            }
            case 3: {
                MyShareInfo myShareInfo = this.mShareInfo;
                BaseRecyclerViewModel.OnItemChildClickListener itemClick = this.mItemClick;
                if (itemClick != null) {
                    itemClick.onItemChildClick(view, myShareInfo);
                }
                return;
            }
        }
    }

    @Override
    public final boolean onLongClicked(int id, View view) {
        MyShareInfo shareInfo = this.mShareInfo;
        boolean shareInfoBoolean = false;

        BaseRecyclerViewModel.OnItemLongClickListener itemCheck = this.mItemCheck;
        if (itemCheck != null) {
            shareInfoBoolean = itemCheck.onItemLongClick(view, shareInfo);
        }
        return shareInfoBoolean;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false, so the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (58 == variableId) {
            this.setShareInfo((MyShareInfo) value);
        } else if (BR.listener == variableId) {
            this.setListener((BaseRecyclerViewModel.OnItemClickListener) value);
        } else if (8 == variableId) {
            this.setItemClickListener((BaseRecyclerViewModel.OnItemChildClickListener) value);
        } else if (61 == variableId) {
            this.setItemLongClickListener((BaseRecyclerViewModel.OnItemLongClickListener) value);
        } else if (BR.viewModel == variableId) {
            // accepted, but this layout does not bind the view model
            MyShareSendViewModel viewModel = (MyShareSendViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
