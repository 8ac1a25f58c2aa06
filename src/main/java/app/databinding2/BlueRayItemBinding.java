/*
 * Binds one BlueRayResource to a list-item layout: a thumbnail, a name text, a formatted time
 * text, and two views whose visibility follows the resource's hide-top and hide-bottom flags.
 * setResource (or setVariable with id 58) stores the resource, sets dirty bit 1 and requests a
 * rebind. executeBindings later takes and clears the dirty mask under the object lock and pushes
 * the derived values into the views. invalidateAll sets bit 2, so the first pass fills every view
 * even before a resource arrives. No observable fields are registered, so only an explicit setter
 * or invalidation causes a refresh.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayResource;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding3.AppUtils;
import app.util.CommonUtils;

public class BlueRayItemBinding extends BlueRayResourceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // point_view is found by id at slot 6 and handed to the superclass as an ImageView. No
        // expression here reads or writes it.
        sViewsWithIds.put(R.id.point_view, 6);
    }
    // dirty flags: each bit marks a field or expression whose bindings must be refreshed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public BlueRayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array (indexes 0 to 6) with the tagged
        // views plus the id-mapped point_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BlueRayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast relies on the slot index mapBindings
        // assigned, so moving views in the layout means changing these indexes to match.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[6]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Once each view is captured, the tag that mapBindings used to find it is cleared.
        this.overlayView.setTag(null);
        this.thumbnail.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.maskView.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 mask with 2, so the first pass runs the full refresh
        // branch.
        invalidateAll();
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 1 reads the new
     * resource. The lock keeps a concurrent executeBindings from losing the bit.
     */
    public void setResource(@Nullable BlueRayResource resource) {
        super.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BlueRayResource resource = super.resource;
        // Mask 3 covers bit 1 (resource changed) and bit 2 (invalidateAll). Either one recomputes
        // every value below.
        long resourceFlags = dirtyFlags & 3L;
        String resourceFileIcon = null;
        int overlayVisibility = 0;
        int maskVisibility;
        String formattedFileTime;
        String resourceFileName;
        if (resourceFlags != 0L) {
            String fileName = null;
            boolean hideTopLine;
            boolean hideBottomLine;
            long fileTime;
            String fileIcon;
            // With a null resource the time is 0, both hide flags are false, and the name and icon
            // are null. Both views stay visible, and the time text shows epoch 0 formatted.
            if (resource != null) {
                fileName = resource.getFileName();
                hideTopLine = resource.isHideTopLine();
                hideBottomLine = resource.isHideBottomLine();
                fileTime = resource.getFileTime();
                fileIcon = resource.getFileIcon();
            } else {
                fileTime = 0L;
                fileIcon = null;
                hideTopLine = false;
                hideBottomLine = false;
            }
            if (resourceFlags != 0L) {
                // Bits 4 to 32 only record which side of each hide flag was taken. Nothing later
                // in this pass reads them.
                dirtyFlags |= hideTopLine ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideBottomLine ? 8L : 4L;
            }
            // 4 = INVISIBLE, 0 = VISIBLE
            maskVisibility = hideTopLine ? 4 : 0;
            if (hideBottomLine) {
                overlayVisibility = 4;
            }
            // file time is in seconds
            formattedFileTime = CommonUtils.formatDate(fileTime * 1000L, "yyyy-MM-dd HH:mm:ss");
            resourceFileName = fileName;
            resourceFileIcon = fileIcon;
        } else {
            resourceFileName = null;
            formattedFileTime = null;
            maskVisibility = 0;
        }
        // When neither bit is set the views keep their last values, because this pass computed
        // nothing new.
        if ((dirtyFlags & 3L) != 0L) {
            this.overlayView.setVisibility(overlayVisibility);
            AppUtils.loadImageUrl(this.thumbnail, resourceFileIcon);
            this.maskView.setVisibility(maskVisibility);
            TextViewBindingAdapter.setText(this.nameText, resourceFileName);
            TextViewBindingAdapter.setText(this.sizeText, formattedFileTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 58 matches the id notified in setResource. Any other id returns false, and a
        // non-BlueRayResource value throws ClassCastException on the cast.
        if (58 == variableId) {
            setResource((BlueRayResource) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
