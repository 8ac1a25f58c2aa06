/*
 * Concrete device status binding: it looks up the 25 id'd views plus the root in one mapBindings
 * pass, then hands them to the abstract parent in that constructor's order. It then tags the root
 * and schedules a first bind. The layout binds no variables or observables. The dirty-flag cycle
 * therefore only records that a pass is pending: invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings clears it. hasPendingBindings reads the same flag under the
 * same lock.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.R;

public class ViewHomeDeviceStatusBindingImpl extends ViewHomeDeviceStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root and
        // 1 to 25 are the id'd views. If a slot number changes here, the matching bindings[] index
        // in the private constructor must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_run_status, 1);
        sViewsWithIds.put(R.id.tv_run_status_tips, 2);
        sViewsWithIds.put(R.id.cpu_used_pb, 3);
        sViewsWithIds.put(R.id.cpu_used_rate_txt, 4);
        sViewsWithIds.put(R.id.memory_used_pb, 5);
        sViewsWithIds.put(R.id.memory_used_rate_txt, 6);
        sViewsWithIds.put(R.id.upload_speed_title_txt, 7);
        sViewsWithIds.put(R.id.upload_speed_txt, 8);
        sViewsWithIds.put(R.id.download_speed_title_txt, 9);
        sViewsWithIds.put(R.id.download_speed_txt, 10);
        sViewsWithIds.put(R.id.hardware_status_txt, 11);
        sViewsWithIds.put(R.id.hard_disk_title_txt, 12);
        sViewsWithIds.put(R.id.hard_disk_txt, 13);
        sViewsWithIds.put(R.id.current_temperature_title_txt, 14);
        sViewsWithIds.put(R.id.current_temperature_txt, 15);
        sViewsWithIds.put(R.id.hard_disk_capacity_title_txt, 16);
        sViewsWithIds.put(R.id.hard_disk_capacity_txt, 17);
        sViewsWithIds.put(R.id.hard_disk_type_title_txt, 18);
        sViewsWithIds.put(R.id.hard_disk_type_txt, 19);
        sViewsWithIds.put(R.id.used_time_title_txt, 20);
        sViewsWithIds.put(R.id.used_time_txt, 21);
        sViewsWithIds.put(R.id.back_home_img, 22);
        sViewsWithIds.put(R.id.retry_button, 23);
        sViewsWithIds.put(R.id.shutdown_button, 24);
        sViewsWithIds.put(R.id.reboot_button, 25);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewHomeDeviceStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is slot 0 plus the 25 id slots. It must stay one more than the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewHomeDeviceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the parent constructor's parameter order, not slot order. For
        // example, backHomeImg comes first and is read from bindings[22] because back_home_img was
        // put at slot 22. A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            );
        // Slot 0 is the layout root; the cast throws ClassCastException if the root view is not a
        // ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in the mapping below, so it is assigned rather than ORed
                // into the existing bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag stays nonzero from invalidateAll until executeBindings swaps it to 0 under this
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside the lock means an invalidateAll arriving after this point
        // sets the flag again and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
