/*
 * Binds one search-result row to a SearchDataResp model and routes three kinds of input: clicks on
 * the row, long-clicks on the row and clicks on moreIcon, which also shows the selection state.
 * Setters and model property notices OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and rewrites only the views those bits
 * cover. Bit 0x200, set by invalidateAll, forces every view and is the only path that attaches the
 * three listener wrappers. Handler setters only store the handler, which the callbacks read when
 * the input happens.
 */
package search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.R;

import app.binding3.AppUtils;
import app.listener.PositionClickListener;
import app.listener.PositionLongClickListener;

public class SearchResultItemBinding extends SearchItemBinding   implements PositionClickListener.ClickCallback, PositionLongClickListener.LongClickCallback {
            /**
             * Bits: 0x1 model replaced, 0x2 child-click handler, 0x4 long-click handler, 0x8 click
             * handler, 0x10 thumbs, 0x20 name, 0x40 time and size, 0x80 selected, 0x100 select
             * handler, 0x200 full refresh.
             */
            public long mDirtyFlags = -1L;
@NonNull
        public final android.support.constraint.ConstraintLayout itemLayout;
/**
 * Attached to moreIcon; its id 3 matches the case in _internalCallbackOnClick that calls the
 * child-click handler.
 */
@Nullable
        public final android.view.View.OnClickListener selectClickListener;
@Nullable
        public final android.view.View.OnLongClickListener itemLongClickListener;
/**
 * Attached to itemLayout; its id 1 matches the case that calls the row click handler.
 */
@Nullable
        public final android.view.View.OnClickListener itemClickListener;

        public SearchResultItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views from the root; index 0 is the ConstraintLayout root and indexes 1 to 4
        // are the children cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
        }
        private SearchResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, slot 0, used by setSearchData and
        // onFieldChange; index 1 is the drawee view, 4 the image view, 2 and 3 the text views.
        super(bindingComponent, root, 1
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
        this.thumbnail.setTag(null);
        this.moreIcon.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.selectClickListener = new PositionClickListener(this, 3);
        this.itemLongClickListener = new PositionLongClickListener(this, 2);
        this.itemClickListener = new PositionClickListener(this, 1);
        // Runs after every field is assigned so the first rebind can attach all three wrappers.
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x200 is in every mask executeBindings tests, so alone
                // it forces a full refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Handler bits 0x2, 0x4 and 0x8 are never tested in executeBindings, yet they still
            // count as pending until the next pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

        @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 10, 58, 61 and 60 route to the child-click, model, long-click and click setters; any
        // other id returns false, and a matched id with the wrong object type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (10 == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setSearchData((com.lorvito.basebusinesslogic.api.model.SearchDataResp) variable);
        }
        else if (61 == variableId) {
            setItemListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (60 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

            /**
             * Stores the handler that moreIcon clicks reach; bit 0x2 triggers no view update,
             * because the handler is read at click time.
             */
            public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.mClickHandler = childListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
            public void setSearchData(@Nullable com.lorvito.basebusinesslogic.api.model.SearchDataResp searchData) {
            // Moves observable slot 0 to the new model, so its property notices reach
            // onFieldChange and the old model's no longer do.
            updateRegistration(0, searchData);
        this.mSearchData = searchData;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new model rewrites the thumbnail, both texts and
            // both moreIcon properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
            /**
             * Bit 0x4 changes no view; onItemLongClick reads the handler when the long-click
             * happens.
             */
            public void setItemListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener itemListener) {
        this.mLongClickHandler = itemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
            /**
             * Bit 0x8 changes no view; the row click case reads the handler when the click
             * happens.
             */
            public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.mMenuHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeSearchData(fieldId);
        }
        return false;
        }
        /**
         * Example: fieldId 94 sets 0x10; in executeBindings only the 0x211 tests match, so only
         * the thumbnail is reloaded. Ids without a bit here return false and cause no rebind.
         */
        public final boolean onChangeSearchData(int fieldId) {
                // fieldId 0 means every property of searchData changed
                if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
                }
                // thumbs
                else if (fieldId == 94) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
                }
                // name
                else if (fieldId == 69) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
                }
                // timeAndSize
                else if (fieldId == 96) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
                }
                // selected
                else if (fieldId == 80) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
                }
                // selectedHandler
                else if (fieldId == 81) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
                }
            return false;
        }

            /**
             * Case 3 comes from moreIcon and calls onItemChildClick, case 1 comes from the row and
             * calls onItemClick, and any other id does nothing; the model passed along may be
             * null, and with no handler the click is dropped.
             */
            @Override
            public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // searchData
                com.lorvito.basebusinesslogic.api.model.SearchDataResp searchData = this.mSearchData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener listener = this.mClickHandler;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {









                    listener.onItemChildClick(callbackArg_0, searchData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mMenuHandler;
                // searchData
                com.lorvito.basebusinesslogic.api.model.SearchDataResp searchData = this.mSearchData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(callbackArg_0, searchData);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored; returns the handler's answer, or false when no long-click handler is
     * set, and the model passed along may be null.
     */
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // searchData
                com.lorvito.basebusinesslogic.api.model.SearchDataResp searchData = this.mSearchData;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener listener = this.mLongClickHandler;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onItemLongClick(callbackArg_0, searchData)
                boolean listenerOnItemLongClickCallbackArg_0SearchData = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listenerOnItemLongClickCallbackArg_0SearchData = listener.onItemLongClick(callbackArg_0, searchData);
                return listenerOnItemLongClickCallbackArg_0SearchData;
                }
                return false;
                }

        @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change that arrives during the view
        // updates set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field searchData
        com.lorvito.basebusinesslogic.api.model.SearchDataResp searchData = this.mSearchData;
        // field searchData.isSelectedHandler()
        boolean searchDataIsSelectedHandler = false;
        // field searchData.getTimeAndSize()
        java.lang.String searchDataGetTimeAndSize = null;
        // field searchData.isSelected()
        boolean searchDataIsSelected = false;
        // field searchData.getThumbs()
        java.lang.String searchDataGetThumbs = null;
        // field searchData.getName()
        java.lang.String searchDataGetName = null;
        // field searchData.isSelectedHandler()? View.VISIBLE : View.GONE
        int searchDataIsSelectedHandlerViewVISIBLEViewGONE = 0;
        // field searchData.isSelected()? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
        android.graphics.drawable.Drawable searchDataIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal = null;

        // 0x3f1 is the union of 0x1, the property bits 0x10 to 0x100 and 0x200; when only handler
        // bits are set, no getter runs and no view changes.
        if ((dirtyFlags & 0x3f1L) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                // With a null model every getter is skipped: the texts and thumbnail URL stay
                // null, and moreIcon is GONE with the normal radio drawable.
                if (searchData != null) {
                    // read searchData.getTimeAndSize()
                    searchDataGetTimeAndSize = searchData.getTimeAndSize();
                }
            }
            if((dirtyFlags & 0x301L) != 0) {
                if (searchData != null) {
                    // read searchData.isSelectedHandler()
                    searchDataIsSelectedHandler = searchData.isSelectedHandler();
                }
                if(searchDataIsSelectedHandler) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            // read searchData.isSelectedHandler()? View.VISIBLE : View.GONE
            searchDataIsSelectedHandlerViewVISIBLEViewGONE = ((searchDataIsSelectedHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (searchData != null) {
                    // read searchData.getThumbs()
                    searchDataGetThumbs = searchData.getThumbs();
                }
            }
            // Example: fieldId 80 sets 0x80, this 0x281 test matches, and the drawable for
            // moreIcon is resolved again: pressed if isSelected() is true, normal otherwise.
            if((dirtyFlags & 0x281L) != 0) {
                if (searchData != null) {
                    // read searchData.isSelected()
                    searchDataIsSelected = searchData.isSelected();
                }
                if(searchDataIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            // read searchData.isSelected()? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
            searchDataIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal = getDrawableFromResource(this.moreIcon, ((searchDataIsSelected) ? (R.drawable.ic_radio_btn_press) : (R.drawable.ic_radio_btn_normal)));
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (searchData != null) {
                    // read searchData.getName()
                    searchDataGetName = searchData.getName();
                }
            }
        }

        if ((dirtyFlags & 0x211L) != 0) {

                AppUtils.loadImageUrl(this.thumbnail, searchDataGetThumbs);
        }
        // Only the full-refresh bit attaches listeners: moreIcon gets the select wrapper and the
        // row gets the click and long-click wrappers, which are final, so one pass is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.moreIcon.setOnClickListener(selectClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
            this.itemLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, searchDataIsSelectedRDrawableIcRadioBtnPressRDrawableIcRadioBtnNormal);
        }
        // GONE removes moreIcon from the layout when isSelectedHandler() is false or there is no
        // model.
        if ((dirtyFlags & 0x301L) != 0) {

            this.moreIcon.setVisibility(searchDataIsSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, searchDataGetName);
        }
        // The time-and-size string is written to sizeText; it is null when there is no model.
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, searchDataGetTimeAndSize);
        }
    }
}
