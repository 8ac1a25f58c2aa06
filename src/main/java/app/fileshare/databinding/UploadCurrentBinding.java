/*
 * Holds the views of the current upload row, found by id, without binding any values to them. It
 * declares no variables and observes nothing, so executeBindings only clears mDirtyFlags. Its one
 * dirty bit, 0x1, is set by invalidateAll and keeps hasPendingBindings true until that pass runs.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.library.widget.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadCurrentBinding extends UploadItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices decide which cast in the constructor gets each view; index 0 is left for
        // the root.
        sViewsWithIds.put(R.id.upload_current_img, 1);
        sViewsWithIds.put(R.id.upload_current_info, 2);
        sViewsWithIds.put(R.id.upload_current_progress, 3);
        sViewsWithIds.put(R.id.upload_current_speed, 4);
        sViewsWithIds.put(R.id.upload_current_start_stop_pb, 5);
        sViewsWithIds.put(R.id.restart_btn, 6);
        sViewsWithIds.put(R.id.upload_current_start_stop_cb, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public UploadCurrentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UploadCurrentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since nothing is watched. The views follow UploadItemBindingBase's
        // parameter order, where the CheckBox from slot 7 comes before the CircleProgressBar from
        // slot 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[7]
                , (CircleProgressBar) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flags completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
