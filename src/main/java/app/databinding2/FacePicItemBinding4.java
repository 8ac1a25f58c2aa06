/*
 * Binds a face-photo list item to a FacePicBean: it loads the photo, shows the name or a fallback
 * string, switches a mark icon between selected and normal drawables and forwards clicks. Setters
 * and bean notifications set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, recomputes only the values whose bits are set and writes them to the
 * views. Clicks come back through IndexedClickListener into _internalCallbackOnClick, which reads
 * the current bean and listener at click time, so the listener setters need no view update.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;

public class FacePicItemBinding4 extends FacePicItemBinding3 implements IndexedClickListener.ClickCallback {
    /**
     * Bits: 0x1 means the bean was replaced or changed as a whole, 0x2 and 0x4 the two listener
     * setters, 0x8 one bean field, and 0x10 a full refresh. Bits from 0x20 up only record branches
     * taken inside one executeBindings pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;

    public FacePicItemBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots: slot 0 becomes containerLayout and slots 1 to 3 go to the parent
        // constructor.
        this(component, view, mapBindings(component, view, 4, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private FacePicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only the bean is registered, in slot 0.
        super(bindingComponent, root, 1, (SimpleDraweeView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3]);
        this.photoView.setTag((Object) null);
        this.markIcon.setTag((Object) null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.setRootTag(root);
        // _internalCallbackOnClick receives these ids: 2 for the mark icon and 1 for the
        // container.
        this.mCallback5 = new IndexedClickListener(this, 2);
        this.mCallback4 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    public void setFacePic(@Nullable SearchOrSmartClassifyResp.FacePicBean facePic) {
        // Registering the bean in slot 0 routes its notifications to onFieldChange.
        this.updateRegistration(0, facePic);
        super.mFacePic = facePic;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 58 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask: the mark click reads mItemLongClick when it fires.
     */
    public void setItemClickListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener itemClickListener) {
        this.mItemLongClick = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean facePicFace_nameIsNull = false;
        int selectedIconRes = 0;
        String facePicFace_nameNull0 = null;
        String facePicPhotoUrl = null;
        boolean facePicIsSelected = false;

        SearchOrSmartClassifyResp.FacePicBean facePic = super.mFacePic;
        int markIconVisibility = 0;
        // 0x19 means the bean, the bean field or a full refresh changed; all three redo the
        // selected icon.
        if ((dirtyFlags1 & 0x19L) != 0L) {
            String facePicFace_name = null;
            // Only a bean replacement or a full refresh (0x11) re-reads visibility, name and URL;
            // a field change alone (0x8) skips them.
            if ((dirtyFlags1 & 0x11L) != 0L) {
                boolean facePicShowCB = false;
                if (facePic != null) {
                    facePicShowCB = facePic.isShowCB();
                    facePicFace_name = facePic.getFace_name();
                    facePicPhotoUrl = facePic.getPhotoUrl();
                }
                dirtyFlags1 |= facePicShowCB ? 0x100L : 0x80L;
                // VISIBLE (0) when isShowCB is true and GONE (8) otherwise, including for a null
                // bean.
                markIconVisibility = facePicShowCB ? 0 : 8;
                facePicFace_nameIsNull = facePicFace_name == null;
                dirtyFlags1 |= facePicFace_nameIsNull ? 0x400L : 0x200L;
            }

            if (facePic != null) {
                facePicIsSelected = facePic.isSelected();
            }
            // A null bean counts as unselected and gets the normal radio drawable.
            dirtyFlags1 |= facePicIsSelected ? 0x40L : 0x20L;
            selectedIconRes = facePicIsSelected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal;

            if ((dirtyFlags1 & 0x11L) != 0L) {
                // Example: a bean whose getFace_name returns null shows the
                // home_photo_classify_who string; any non-null name, even an empty one, is shown
                // as it is.
                facePicFace_nameNull0 = facePicFace_nameIsNull ? nameText.getResources().getString(R.string.home_photo_classify_who) : facePicFace_name;
            }
        }

        if ((dirtyFlags1 & 0x11L) != 0L) {
            AppUtils.loadImageUrl(this.photoView, facePicPhotoUrl);
            this.markIcon.setVisibility(markIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, facePicFace_nameNull0);
        }

        // Listeners are set only on a full refresh, which the constructor triggers. They stay
        // correct because the callback reads the bean and the listeners when a click happens.
        if ((dirtyFlags1 & 0x10L) != 0L) {
            this.markIcon.setOnClickListener(mCallback5);
            this.containerLayout.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags1 & 0x19L) != 0L) {
            // Runs whenever the selected state could have changed, after the visibility is set.
            ImageViewBindingAdapter.setImageDrawable(this.markIcon, ViewDataBinding.getDrawableFromResource(markIcon, selectedIconRes));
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
            // Replaces the flags with 0x10 alone, which passes every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                SearchOrSmartClassifyResp.FacePicBean facePic = (SearchOrSmartClassifyResp.FacePicBean) object;
                return this.onFacePicFieldChanged(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onFacePicFieldChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 refreshes every bean-driven view.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            // Field id 80 sets bit 0x8, which only the 0x19 mask includes, so only the mark icon's
            // drawable is redone.
            case 80:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Reads the bean and listener at click time; a null listener makes the click do nothing,
        // and ids other than 1 and 2 are ignored.
        switch (id) {
            case 1: {
                SearchOrSmartClassifyResp.FacePicBean facePic = this.mFacePic;
                BaseRecyclerViewModel.OnItemClickListener longClick1Boolean = this.mItemClick;
                if (longClick1Boolean != null) {
                    longClick1Boolean.onItemClick(view, facePic);
                }
                return;
            }
            case 2: {
                SearchOrSmartClassifyResp.FacePicBean facePic = this.mFacePic;
                BaseRecyclerViewModel.OnItemChildClickListener itemClick1Boolean = this.mItemLongClick;
                if (itemClick1Boolean != null) {
                    itemClick1Boolean.onItemChildClick(view, facePic);
                }
                return;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not handled.
        if (58 == variableId) {
            this.setFacePic((SearchOrSmartClassifyResp.FacePicBean) value);
        } else if (8 == variableId) {
            this.setItemClickListener((BaseRecyclerViewModel.OnItemChildClickListener) value);
        } else if (BR.listener == variableId) {
            this.setListener((BaseRecyclerViewModel.OnItemClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        // Like 0x2, bit 0x4 is tested by no mask; the container click reads mItemClick when it
        // fires.
        this.mItemClick = listener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
}
