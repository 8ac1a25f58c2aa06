/*
 * Completes the player-screen binding: it finds each view by id, passes the views to the parent
 * constructor, and records pending work in the bit mask mDirtyFlags. invalidateAll sets bit 0x2
 * and requests a rebind. onChangeViewModel sets bit 0x1 when an observed view model reports
 * BR._all. hasPendingBindings reports true for any non-zero mask. executeBindings has no view
 * property to update, so it only resets the mask to zero. Every read or write of the mask happens
 * under the instance lock.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseViewModel;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;

public class ActivityViewPlayerBindingImpl extends ActivityViewPlayerBinding {

    // IncludedLayouts
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
                        null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root view, which is why the numbering starts at 1 and why the constructor casts bindings[0]
     * to appVideoBox.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.iv_trumb, 3);
        sViewsWithIds.put(R.id.app_video_replay, 4);
        sViewsWithIds.put(R.id.app_video_status_text, 5);
        sViewsWithIds.put(R.id.app_video_replay_icon, 6);
        sViewsWithIds.put(R.id.app_video_netTie, 7);
        sViewsWithIds.put(R.id.app_video_netTie_icon, 8);
        sViewsWithIds.put(R.id.app_video_freeTie, 9);
        sViewsWithIds.put(R.id.app_video_freeTie_icon, 10);
        sViewsWithIds.put(R.id.app_video_loading, 11);
        sViewsWithIds.put(R.id.app_video_speed, 12);
        sViewsWithIds.put(R.id.simple_player_settings_container, 13);
        sViewsWithIds.put(R.id.simple_player_volume_controller_container, 14);
        sViewsWithIds.put(R.id.simple_player_volume_controller, 15);
        sViewsWithIds.put(R.id.simple_player_brightness_controller_container, 16);
        sViewsWithIds.put(R.id.simple_player_brightness_controller, 17);
        sViewsWithIds.put(R.id.simple_player_select_stream_container, 18);
        sViewsWithIds.put(R.id.simple_player_select_streams_list, 19);
        sViewsWithIds.put(R.id.play_icon, 20);
        sViewsWithIds.put(R.id.simple_player_error_iv, 21);
        sViewsWithIds.put(R.id.simple_player_error_tv, 22);
        sViewsWithIds.put(R.id.simple_player_retry, 23);
    }
    /**
     * Starts with every bit set, so anything that checks before the constructor's invalidateAll
     * sees pending work. invalidateAll then narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityViewPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: the root at slot 0 plus the 23 ids at slots 1 to
        // 23. Adding a view means adding an id entry and growing this number together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityViewPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed slot 0, which onFieldChange
        // routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0], (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3], (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20], (android.widget.SeekBar) bindings[17]
            , (android.widget.LinearLayout) bindings[16], (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22], (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[18], (android.widget.ListView) bindings[19]
            , (android.widget.LinearLayout) bindings[13], (android.widget.SeekBar) bindings[15]
            , (android.widget.LinearLayout) bindings[14], (tv.danmaku.ijk.media.player.widget.IjkVideoView) bindings[1]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root, so a
        // later bind on the same view can find this binding.
        this.appVideoBox.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Unlike the setters of the list-row binding, this one sets no dirty bit and requests no
        // rebind. Assigning a new model therefore does not by itself schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks slot 0 dirty and returns true. A change to a
     * single property returns false and leaves the mask as it was.
     */
    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work here, and it makes hasPendingBindings return
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
