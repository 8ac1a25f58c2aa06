/*
 * Binds a photo-details item to a row's shadow image, showing a selection shape as the background
 * when the item is checked and a transparent drawable when it is not. setItem stores the item and
 * watches it through observable slot 0. A whole-item change notification then marks the binding
 * dirty. executeBindings reads the item's check state and sets the matching background.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class PhotoDetailsChildBinding extends PhotoDetailsBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps two views without tags to binding indices 2 and 3, so mapBindings can find them by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo_details_list, 2);
        sViewsWithIds.put(R.id.iv_video_details_list, 3);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public PhotoDetailsChildBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings: the root at 0, the tagged shadow image at 1 and the two id-mapped views
        // at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoDetailsChildBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and 0x3 (item or full) is the only mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.home.model.PhotoDetailsChild) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorvito.home.model.PhotoDetailsChild item) {
        // Slot 0 sends the item's change notifications to onChangeItem through onFieldChange.
        updateRegistration(0, item);
        this.mPhotoDetails = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(int fieldId) {
        // Only fieldId 0 marks the item dirty. A notification with any other property id returns
        // false and leaves the background unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.model.PhotoDetailsChild item = mPhotoDetails;
        boolean itemIsCheck = false;
        android.graphics.drawable.Drawable itemIsCheckShadowImageAndroidViewViewDrawableShadowImageAndroidDrawableHomeItemHdmiSelectedShapeShadowImageAndroidDrawableRFloatTransparent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemIsCheck false, which gives the transparent drawable.
            if (item != null) {
                // read item.check
                itemIsCheck = item.isCheck();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // Marks the chosen branch in the local copy only: 0x8 for checked, 0x4 for
                // unchecked.
                if (itemIsCheck) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.check ? @drawable/home_item_hdmi_selected_shape : @drawable/float_transparent
            itemIsCheckShadowImageAndroidViewViewDrawableShadowImageAndroidDrawableHomeItemHdmiSelectedShapeShadowImageAndroidDrawableRFloatTransparent = ViewDataBinding.getDrawableFromResource(shadowImage, itemIsCheck ? R.drawable.home_item_hdmi_selected_shape : R.drawable.float_transparent);
        }
        // A checked item gets home_item_hdmi_selected_shape as the background, and an unchecked or
        // null item gets float_transparent. The drawable is resolved through shadowImage's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.shadowImage, itemIsCheckShadowImageAndroidViewViewDrawableShadowImageAndroidDrawableHomeItemHdmiSelectedShapeShadowImageAndroidDrawableRFloatTransparent);
        }
    }
}
