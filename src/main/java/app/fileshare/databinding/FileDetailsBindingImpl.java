/*
 * Holds the file-details screen's views and binds no data to them. The static table gives each
 * view id a slot in the array that mapBindings fills. The private constructor casts those slots
 * into the constructor of ShowFileDetailsBinding. The remaining methods only track whether a
 * rebind is still pending: executeBindings writes nothing to the views and just clears the flag.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.R;

public class FileDetailsBindingImpl extends ShowFileDetailsBinding {

    // 控件的id值
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 22, and slot 0 is taken by the root view, which is why mapBindings
        // is asked for 23 slots. A new view id needs a slot below that count and a matching cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_file_details_title_tv, 1);
        sViewsWithIds.put(R.id.show_file_details_title_cancel, 2);
        sViewsWithIds.put(R.id.show_file_details_title_line, 3);
        sViewsWithIds.put(R.id.show_file_details_iv, 4);
        sViewsWithIds.put(R.id.show_file_details_file_open, 5);
        sViewsWithIds.put(R.id.show_file_details_file_name_tv, 6);
        sViewsWithIds.put(R.id.show_file_details_upload_time_title, 7);
        sViewsWithIds.put(R.id.show_file_details_upload_time_text, 8);
        sViewsWithIds.put(R.id.show_file_details_owner_title, 9);
        sViewsWithIds.put(R.id.show_file_details_owner_text, 10);
        sViewsWithIds.put(R.id.show_file_details_last_modified_title, 11);
        sViewsWithIds.put(R.id.show_file_details_last_modified_text, 12);
        sViewsWithIds.put(R.id.show_file_details_modifier_title, 13);
        sViewsWithIds.put(R.id.show_file_details_modifier_text, 14);
        sViewsWithIds.put(R.id.show_file_details_size_title, 15);
        sViewsWithIds.put(R.id.show_file_details_size_text, 16);
        sViewsWithIds.put(R.id.show_file_details_path_title, 17);
        sViewsWithIds.put(R.id.show_file_details_path_text, 18);
        sViewsWithIds.put(R.id.show_file_details_permission_title, 19);
        sViewsWithIds.put(R.id.show_file_details_permission_text, 20);
        sViewsWithIds.put(R.id.show_file_details_classify_title, 21);
        sViewsWithIds.put(R.id.show_file_details_classify_text, 22);
    }

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public FileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every view of the inflated tree in one walk and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered. The cast order must follow the parameter order of
        // ShowFileDetailsBinding. For example, slot 4 (show_file_details_iv) becomes fileIconView
        // and slot 22 becomes classifyLayout.
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.AutoWrapLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag to place it in slot 0, so the tag is cleared
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules a pass, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the only bit this class
                // ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nothing is stored here: every variable id is answered with true, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flags only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
