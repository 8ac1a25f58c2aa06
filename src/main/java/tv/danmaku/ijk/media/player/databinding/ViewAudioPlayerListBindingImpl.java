/*
 * Binds an audio playlist panel to an AudioPlayViewModel. It shows a play-mode icon, a pluralised
 * track-count label, a RecyclerView of the view model's items, and three click targets that call
 * back into the view model. Observable changes to the play mode, the view model or the item list
 * set bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits and
 * touches only the views whose inputs changed. Clicks pass through the numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which dispatches on the wrapper's id.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;

import app.adapter2.PositionTrackingAdapter;

import app.widget.decoration.DividerItemDecoration2;

import binding.ItemBinding2;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ViewAudioPlayerListBindingImpl extends ViewAudioPlayerListBinding implements tv.danmaku.ijk.media.player.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 5 and 6 of the bindings array to the two divider views, so mapBindings
     * captures them even though no expression is bound to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    /**
     * Bit 0x1 means playMode changed, 0x2 the view model changed, 0x4 the item list changed, and
     * 0x8 a full rebind. Bits 0x10 and 0x20 are added only inside executeBindings, to pick the
     * loop or order text. The constructor's invalidateAll replaces the all-ones start value with
     * 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each callback wraps this binding with a fixed source id (1, 2 or 3). These ids must match
     * the cases in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewAudioPlayerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 7 views into an array. The other
        // constructor then reads that array by index: 0 is the root, 1 the play order text, 2 the
        // download image, 3 the list, 4 the close text, and 5 and 6 the lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewAudioPlayerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // is playMode, 1 the view model and 2 the item list.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags drops the layout's binding markers once the views have been captured.
        this.closePlayListTv.setTag(null);
        this.playOrderTv.setTag(null);
        this.playerListDownloadImg.setTag(null);
        this.playerListLayout.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 3);
        mCallback1 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The 0x8 bit alone matches every mask
                // tested in executeBindings, so one pass rebinds everything.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel ViewModel) {
        // Moves slot 1's observation from the previous view model to the new one. A null view
        // model only removes the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayMode((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<tv.danmaku.ijk.media.player.model.AudioImpl>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayMode(android.databinding.ObservableInt ViewModelPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<tv.danmaku.ijk.media.player.model.AudioImpl> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change arriving while binding runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel viewModel = mViewModel;
        boolean viewModelPlayModeGetEquals0 = false;
        java.lang.String viewModelItemsPlayOrderTotal = null;
        java.lang.String viewModelItemsPlayLoopTotal = null;
        java.lang.String viewModelPlayModeTotalText = null;
        PositionTrackingAdapter viewModelAdapter = null;
        android.graphics.drawable.Drawable viewModelPlayModeDrawable = null;
        android.databinding.ObservableList<tv.danmaku.ijk.media.player.model.AudioImpl> viewModelItems = null;
        ItemBinding2<tv.danmaku.ijk.media.player.model.AudioImpl> viewModelOnItemBind = null;
        android.databinding.ObservableInt viewModelPlayMode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers a view model change, an item list change or a full rebind. Only then
            // are the adapter, item binding and list re-read, and the list is registered in slot 2
            // so its changes come back as bit 0x4.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                updateRegistration(2, viewModelItems);
            }


                if (viewModel != null) {
                    // read viewModel.playMode
                    viewModelPlayMode = viewModel.playMode;
                }
                // Re-registering on each pass keeps slot 0 observing whichever ObservableInt the
                // current view model holds.
                updateRegistration(0, viewModelPlayMode);


                    // read viewModel.playMode.get() == 0
                    viewModelPlayModeGetEquals0 = (viewModelPlayMode != null ? viewModelPlayMode.get() : 0) == 0;
                // A missing view model or play mode counts as mode 0. Exactly one of 0x20 (order
                // text) or 0x10 (loop text) is set, so the 0x30 block below runs whenever this
                // block did.
                if(viewModelPlayModeGetEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelPlayModeGetEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // Mask 0xb leaves out the item bit, so a list change alone does not reload the icon.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.playMode.get() == 0 ? @drawable/ic_audio_play_order : @drawable/ic_audio_play_loop
                    viewModelPlayModeDrawable = getDrawableFromResource(playOrderTv, viewModelPlayModeGetEquals0 ? R.drawable.ic_audio_play_order : R.drawable.ic_audio_play_loop);
            }
        }

        // The items are read again here because the first block skips them when only the play mode
        // changed.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);

                int viewModelItemsSize = 0;
                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }

            if ((dirtyFlags & 0x20L) != 0) {
                // The item count both selects the plural form and fills the format argument. For
                // example, 5 items picks the plural form for 5 and inserts 5 into the text.
                viewModelItemsPlayOrderTotal = playOrderTv.getResources().getQuantityString(R.plurals.audio_play_order_total, viewModelItemsSize, viewModelItemsSize);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                viewModelItemsPlayLoopTotal = playOrderTv.getResources().getQuantityString(R.plurals.audio_play_loop_total, viewModelItemsSize, viewModelItemsSize);
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.playMode.get() == 0 ? order total : loop total
                viewModelPlayModeTotalText = viewModelPlayModeGetEquals0 ? viewModelItemsPlayOrderTotal : viewModelItemsPlayLoopTotal;
        }

        // Runs only on a full rebind. It installs the listeners: close uses id 3, play order id 1
        // and download id 2. It also adds the divider decoration and the linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closePlayListTv.setOnClickListener(mCallback3);
            this.playOrderTv.setOnClickListener(mCallback1);
            this.playerListDownloadImg.setOnClickListener(mCallback2);
                this.recyclerview.addItemDecoration(new DividerItemDecoration2(this.recyclerview.getContext(), 1, 1, 0, 0,
                        this.recyclerview.getContext().getResources().getColor(com.lorvito.library.R.color.line_color)));

                this.recyclerview.setLayoutManager(new LinearLayoutManager(this.recyclerview.getContext()));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.playOrderTv, viewModelPlayModeDrawable);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.playOrderTv, viewModelPlayModeTotalText);
        }
        // The list adapter is rebound only when the view model, the list or everything changed. A
        // play mode change alone leaves the RecyclerView untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                BindingRecyclerViewAdapters.setAdapter(recyclerview, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
    }

    /**
     * Source ids match those given to the three listeners in the constructor: 1 is play order, 2
     * download and 3 close. Any other id is ignored, and so is a click while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayModeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadAllClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClosePlayListClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
