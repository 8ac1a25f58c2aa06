/*
 * Fills one audio list row from its AudioImpl and forwards clicks to the bound listeners. Each
 * setter stores its value, sets its own dirty bit (childListener 0x1, item 0x2, listener 0x4),
 * notifies observers of the property and requests a rebind. executeBindings takes a copy of the
 * mask and clears it. When the item bit or the invalidate bit 0x8 is present, it recomputes the
 * texts and colours. Only bit 0x8 attaches the click callbacks. Those callbacks read the current
 * item and listeners at click time, so replacing a listener takes effect without rebinding.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.model.AudioImpl;

public class ItemAudioPlayerListBindingImpl extends ItemAudioPlayerListBinding implements tv.danmaku.ijk.media.player.generated.callback.OnClickListener.Listener {

    // IncludedLayouts
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
                        null;
    /**
     * With no id map, mapBindings fills the 5 slots only from the tagged bound views. The
     * constructor casts slot 0 as the root, 1 as indexTv, 2 as audioNameTv, 3 as audioDescTv and 4
     * as deleteImg.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            null;
    /**
     * Starts with every bit set so the row reports pending work before invalidateAll narrows the
     * mask to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Row-click callback with source id 1, which _internalCallbackOnClick routes to mListener.
     * mCallback7 carries source id 2 and goes to mChildListener.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;

    public ItemAudioPlayerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots: the root plus the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAudioPlayerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.MarqueeTextView) bindings[3], (com.lorvito.library.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so the tags no longer appear
        // on the views.
        this.audioDescTv.setTag(null);
        this.audioNameTv.setTag(null);
        this.deleteImg.setTag(null);
        this.indexTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 1);
        // Both callbacks are created once, here. A rebind reattaches the same objects instead of
        // allocating new ones.
        mCallback7 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xa test, so a full invalidation rebuilds the texts and
                // colours and also attaches the click callbacks.
                mDirtyFlags = 0x8L;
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
        // Routes each variable id to its typed setter, with a cast that fails if the value has the
        // wrong type. An unknown id returns false.
        if (BR.childListener == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((AudioImpl) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mChildListener = ChildListener;
        synchronized(this) {
            // Bit 0x1 marks the child listener dirty. executeBindings checks only 0xa and 0x8, so
            // this rebind changes no view; clicks pick up the new listener through mChildListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable AudioImpl Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that executeBindings tests, through the 0xa mask, so
            // a new item is what refreshes the row's texts and colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the row listener dirty. Like the child listener, it is read only when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidColorWhiteAudioPlayListSelectedAudioDescTvAndroidColorGrayAudioPlayListSelectedImpl1AudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl2IndexTvAndroidColorWhiteAudioPlayListSelectedImpl3 = 0;
        java.lang.String audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName = null;
        java.lang.String audioNameTvAudioTitle = null;
        tv.danmaku.ijk.media.player.model.AudioImpl item = mItem;
        boolean itemSelected = false;
        java.lang.String itemAlbumEmptyAlbumNameNull = null;
        boolean itemAlbumEmpty = false;
        int androidColorWhiteAudioPlayListSelectedAudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl0 = 0;
        int androidColorWhiteAudioPlayListSelectedIndexTvAndroidColorWhiteAudioPlayListSelectedImpl2 = 0;
        int indexInt = 0;
        java.lang.String indexTvJavaLangStringValueOfIndex = null;

        // 0xa is the item bit 0x2 together with the invalidate bit 0x8, so either one rebuilds the
        // displayed values.
        if ((dirtyFlags & 0xaL) != 0) {

                // When the item is null, the defaults hold: index 0 shows as "0", the title is
                // null, the album is treated as empty, and selected is false, which selects the
                // white and gray colours.
                if (item != null) {
                    // read item.index
                    indexInt = item.getIndex();
                    // read item.album
                    itemAlbumEmptyAlbumNameNull = item.getAlbum();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.audioTitle
                    audioNameTvAudioTitle = item.getAudioTitle();
                }

                // Bits 0x10 through 0x200 record only which colour branch was taken, and only in
                // the local copy. The later checks test just 0xa and 0x8.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read String.valueOf(index)
                        indexTvJavaLangStringValueOfIndex = java.lang.String.valueOf(indexInt);
                        // read TextUtils.isEmpty(item.album)
                        itemAlbumEmpty = android.text.TextUtils.isEmpty(itemAlbumEmptyAlbumNameNull);

                if((dirtyFlags & 0xaL) != 0) {
                    if(itemAlbumEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read item.selected ? @color/audio_player_list_selected : @color/white
                androidColorWhiteAudioPlayListSelectedAudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl0 = getColorFromResource(audioNameTv, itemSelected ? R.color.audio_player_list_selected : R.color.white);
                androidColorWhiteAudioPlayListSelectedIndexTvAndroidColorWhiteAudioPlayListSelectedImpl2 = ((itemSelected) ? (getColorFromResource(indexTv, R.color.audio_player_list_selected)) : (getColorFromResource(indexTv, R.color.white)));
                // read item.selected ? @color/audio_player_list_selected : @color/gray
                androidColorWhiteAudioPlayListSelectedAudioDescTvAndroidColorGrayAudioPlayListSelectedImpl1AudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl2IndexTvAndroidColorWhiteAudioPlayListSelectedImpl3 = ((itemSelected) ? (getColorFromResource(audioDescTv, R.color.audio_player_list_selected)) : (getColorFromResource(audioDescTv, R.color.gray)));
            if((dirtyFlags & 0xaL) != 0) {
                // Picks the value for the album slot: the audio_play_unknow string when the album
                // is empty, or the album itself otherwise.
                if(itemAlbumEmpty) {
                        // read @string/audio_play_unknow
                        audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName = audioDescTv.getResources().getString(R.string.audio_play_unknow);
                }
                else {
                        // read item.album
                        audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName = itemAlbumEmptyAlbumNameNull;
                }
                // read @string/audio_play_album_name
                audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName = audioDescTv.getResources().getString(R.string.audio_play_album_name, audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName);
            }
        }
        // Colours and texts are applied together, so all three text views always reflect the same
        // item snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            this.audioDescTv.setTextColor(androidColorWhiteAudioPlayListSelectedAudioDescTvAndroidColorGrayAudioPlayListSelectedImpl1AudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl2IndexTvAndroidColorWhiteAudioPlayListSelectedImpl3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioDescTv, audioDescTvResourcesGetStringInSelectedGetResourcesGetStringAudioPlayUnknowResourcesGetStringAudioPlayAlbumNameAlbumName);
            this.audioNameTv.setTextColor(androidColorWhiteAudioPlayListSelectedAudioNameTvAndroidColorWhiteAudioPlayListSelectedImpl0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioNameTv, audioNameTvAudioTitle);
            this.indexTv.setTextColor(androidColorWhiteAudioPlayListSelectedIndexTvAndroidColorWhiteAudioPlayListSelectedImpl2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.indexTv, indexTvJavaLangStringValueOfIndex);
        }
        // Only a full invalidation attaches the listeners: the root row gets callback 1 and the
        // delete icon gets callback 2. Setting the item or a listener alone does not reattach
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteImg.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    /**
     * Routes a click by the source id that was fixed when the callback was created: 1 for the row
     * and 2 for the delete icon.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // The item and the listener are copied to locals first, so the null check and the
                // call below use the same values.
                tv.danmaku.ijk.media.player.model.AudioImpl item = mItem;
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener != null);
                if (listenerJavaLangObjectNull) {
                    // Passes the clicked view and the current item, which may be null if no item
                    // has been set.
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = mChildListener;
                tv.danmaku.ijk.media.player.model.AudioImpl item = mItem;
                boolean mChildListenerJavaLangObjectNull = false;

                mChildListenerJavaLangObjectNull = (childListener != null);
                if (mChildListenerJavaLangObjectNull) {
                    // Hands the child listener the delete icon view and the row's item. Nothing
                    // happens if no child listener is set.
                    childListener.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
