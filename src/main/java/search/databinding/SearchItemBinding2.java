/*
 * Binds one search result row. setItem, setClickHandler and setListener store their inputs and
 * raise bits in a dirty mask, and onFieldChange raises one bit per property when the observed item
 * reports a change. executeBindings snapshots and clears that mask under the object lock, reads
 * only the affected SearchDataResp values, and pushes them into the views. Clicks and long clicks
 * on the root layout go through two position listeners back to this object, which forwards them
 * with the current item to the stored handlers.
 */
package search.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import app.listener.PositionLongClickListener;
import app.listener.PositionClickListener;

public class SearchItemBinding2 extends SearchItemBaseBinding implements PositionLongClickListener.LongClickCallback,
        PositionClickListener.ClickCallback {
    /**
     * Dirty bits: 0x1 item replaced, 0x2 raised by setClickHandler, 0x4 by setListener, 0x8
     * thumbs, 0x10 name, 0x20 timeAndSize, 0x40 selected, 0x80 selectedHandler, 0x100 full rebind.
     * The field starts at -1, so every bit is set until invalidateAll replaces it with 0x100;
     * every access to it is inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnLongClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Looks up the six views of the row layout and passes them to the private constructor.
     */
    public SearchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (SimpleDraweeView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Each view's lookup tag is cleared once it is found, and the root then gets this binding
        // as its tag through setRootTag.
        this.collectedIcon.setTag(null);
        this.fileIcon.setTag(null);
        this.selectButton.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeAndSizeText.setTag(null);
        setRootTag(root);

        // The ids 2 and 1 come back as sourceId in onItemLongClick and _internalCallbackOnClick,
        // and both handlers ignore them.
        this.mCallback2 = new PositionLongClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Queues a first full bind, so the root listeners are attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. 0x100 is part of every mask tested in
            // executeBindings, so this bit alone refreshes every view and attaches the root
            // listeners.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the high bits left from the initial
            // -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this row does not know return false, which tells the caller the variable was
        // ignored. 58 is the id setItem notifies with, 61 is setClickHandler's and 60 is
        // setListener's.
        if (58 == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.SearchDataResp) variable);
        } else if (61 == variableId) {
            setClickHandler((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else if (60 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lorvito.basebusinesslogic.api.model.SearchDataResp Item) {
        // Registers the item under local field id 0, so its property changes arrive in
        // onFieldChange; passing null drops the observation of the previous item.
        updateRegistration(0, Item);
        this.searchData = Item;
        synchronized (this) {
            // Bit 0x1 appears in every item mask, so a new item refreshes every item-derived view
            // but does not reattach the root listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener ItemListener) {
        this.itemListener = ItemListener;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x1f9 mask, so no view is updated; itemListener is read
            // only when a long click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem. Returning true reports that the change
        // affects this row, so a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                SearchDataResp item = (SearchDataResp) object;
                return onChangeItem(fieldId);
        }
        return false;
    }

    /**
     * Maps each item property id to its own bit, so one property change refreshes only the views
     * that use it. Id 0 means the whole item changed and raises 0x1, and unknown ids return false
     * and cause no rebind.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            // thumbs
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 69) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 96) {
            // timeAndSize
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 80) {
            // selected
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 81) {
            // selectedHandler
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs while views are
        // being updated marks a fresh bit for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemGetTimeAndSize = null;
        int isSelectedHandlerViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isSelectedViewCommonUiRadioBtnPressViewCommonUiRadioBtnNormal = null;
        boolean isSelectedHandler = false;
        boolean isSelected = false;
        java.lang.String itemName = null;
        com.lorvito.basebusinesslogic.api.model.SearchDataResp item = this.searchData;
        int itemFavorite = 0;
        int BooleantruePropViewVISIBLEViewGONE = 0;
        java.lang.String itemThumbs = null;
        boolean BooleantruePropCollected = false;

        // 0x1f9 covers every item-derived bit plus 0x100, so a change that raised only 0x2 or 0x4
        // skips every item read.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Example: a name change alone raises 0x10. That bit meets 0x1f9 and 0x111 but none of
            // the other masks, so only getName() is read and only nameText is set.
            if ((dirtyFlags & 0x121L) != 0) {

                    // With a null item every value keeps its default. Both texts are then set to
                    // null, selectButton becomes GONE and collectedIcon INVISIBLE.
                    if (item != null) {
                        // read item.timeAndSize
                        itemGetTimeAndSize = item.getTimeAndSize();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.selectedHandler
                        isSelectedHandler = item.isSelectedHandler();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(isSelectedHandler) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.selectedHandler ? View.VISIBLE : View.GONE
                    isSelectedHandlerViewVISIBLEViewGONE = ((isSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read item.favorite
                        itemFavorite = item.getFavorite();
                    }
                    // Only favorite == 1 shows the icon. Any other value, including the 0 left by
                    // a null item, hides it with INVISIBLE, which keeps its space in the layout.
                    BooleantruePropCollected = itemFavorite == 1;
                if((dirtyFlags & 0x101L) != 0) {
                    if(BooleantruePropCollected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.favorite == 1 ? View.VISIBLE : View.INVISIBLE
                    BooleantruePropViewVISIBLEViewGONE = ((BooleantruePropCollected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.thumbs
                        itemThumbs = item.getThumbs();
                    }
            }
            // The radio drawable is loaded through selectButton's resources, using the pressed
            // image when the item is selected and the normal image otherwise.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.selected
                        isSelected = item.isSelected();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.selected ? @drawable/ic_radio_btn_press : @drawable/ic_radio_btn_normal
                    isSelectedViewCommonUiRadioBtnPressViewCommonUiRadioBtnNormal = getDrawableFromResource(this.selectButton, isSelected ? com.lorvito.search.R.drawable.ic_radio_btn_press : com.lorvito.search.R.drawable.ic_radio_btn_normal);
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            this.collectedIcon.setVisibility(BooleantruePropViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            AppUtils.loadImageUrl(this.fileIcon, itemThumbs);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectButton, isSelectedViewCommonUiRadioBtnPressViewCommonUiRadioBtnNormal);
        }
        // Root listeners are attached only on a full rebind, because both callback objects are
        // created once in the constructor and never replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.selectButton.setVisibility(isSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeAndSizeText, itemGetTimeAndSize);
        }
    }

    /**
     * Reached through mCallback2 on a root long click. It passes the root view and the current
     * item, which may be null, to the stored long-click handler and returns that handler's result.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener != null
        boolean listenerClickHandlerJavaLangObjectNull = false;
        // itemListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener ItemListener = super.itemListener;
        // itemListener.onItemLongClick(v, item)
        boolean ItemListenerOnItemLongClickListenerJavaLangObjectBooleantrue = false;
        // item
        com.lorvito.basebusinesslogic.api.model.SearchDataResp item = super.searchData;



        listenerClickHandlerJavaLangObjectNull = (ItemListener) != (null);
        if (listenerClickHandlerJavaLangObjectNull) {




            ItemListenerOnItemLongClickListenerJavaLangObjectBooleantrue = ItemListener.onItemLongClick(callbackArg_0, item);
        }
        // This is false when no handler is set, so Android treats the long click as not consumed.
        return ItemListenerOnItemLongClickListenerJavaLangObjectBooleantrue;
    }

    /**
     * Reached through mCallback1 on a root click. If no listener is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = super.listener;
        // item
        com.lorvito.basebusinesslogic.api.model.SearchDataResp item = super.searchData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, item);


        }
    }
}
