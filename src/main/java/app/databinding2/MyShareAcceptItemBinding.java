/*
 * Binds one share list row, made of a check box, a cover image, a root layout and three text
 * views, to a MyShareInfo and three click handlers. The setters and the property-change callbacks
 * only record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks match. Bit 0x1000 from
 * invalidateAll is in every mask, so the first pass after construction sets every view and is the
 * only pass that attaches the click, long-click and check-change listeners. Those listeners route
 * back through _internalCallbackOnClick, onLongClicked and the inverse listener to the handlers
 * and the model held by the superclass.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;

/**
 * Implements both indexed callback interfaces so that one object receives every click by source
 * id: 1 is the root click, 2 the root long click and 3 the check box click.
 */
public class MyShareAcceptItemBinding extends ShareInfoItemBinding implements IndexedClickListener.ClickCallback, IndexedLongClickListener.LongClickCallback  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback110;
    @Nullable
    public final View.OnClickListener mCallback108;
    @Nullable
    public final View.OnLongClickListener mCallback109;

    /**
     * Bits 0x1 to 0x10 mark the shareInfo, viewModel, listener, item-handler and long-click
     * setters, and 0x20 to 0x800 mark single shareInfo properties; higher bits are only set on the
     * local copy in executeBindings to choose branches.
     */
    public long mDirtyFlags = -1L;

    public MyShareAcceptItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds six views found through their binding tags, and their slot indexes are
        // what the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MyShareAcceptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, shareInfo at id 0 and viewModel at id 1,
        // which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.selectBox.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new IndexedClickListener(this, 3);
        mCallback108 = new IndexedClickListener(this, 1);
        mCallback109 = new IndexedLongClickListener(this, 2);
        // Comes after the listeners are built, so the first executeBindings sees 0x1000 and
        // attaches finished listeners to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, because 0x1000 alone is in every mask of
                // executeBindings and forces a full pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including handler bits that no view mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids it does not handle. A viewModel value is cast, so a wrong
        // type throws ClassCastException, but it is not stored.
        boolean variableSet = true;
        if (58 == variableId) {
            setShareInfo((MyShareInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemHandler((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (61 == variableId) {
            setLongClickHandler((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            MyShareAcceptViewModel viewModel = (MyShareAcceptViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareInfo(@Nullable MyShareInfo ShareInfo) {
        // Moves the observation to the new object as local field 0, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ShareInfo);
        super.shareInfo = ShareInfo;
        synchronized(this) {
            // Bit 0x1 is in every shareInfo-dependent mask, so a new object refreshes all text,
            // image and check box views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        // The click listener is kept in the superclass field itemHandler, which the root layout
        // click (source id 1) reads; no view mask includes 0x4, so nothing on screen is redrawn.
        this.itemHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setItemHandler(@Nullable BaseRecyclerViewModel.OnItemChildClickListener ChildHandler) {
        // Stored in shareHandler, which the check box click (source id 3) reads when the click
        // happens.
        this.shareHandler = ChildHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setLongClickHandler(@Nullable BaseRecyclerViewModel.OnItemLongClickListener longClickHandler) {
        // Stored in selectionHandler, which onLongClicked reads when the root layout is
        // long-pressed.
        this.selectionHandler = longClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base binding to schedule a rebind; unknown local ids return
        // false and change no bits.
        switch (localFieldId) {
            case 0 : {
                MyShareInfo shareInfo = (MyShareInfo) object;
                return onChangeShareInfo(fieldId);
            }
            case 1 : {
                MyShareAcceptViewModel viewModel = (MyShareAcceptViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    // Marks the bindings that depend on the changed shareInfo property as dirty
    public final boolean onChangeShareInfo(int fieldId) {
        // Field id 0 means every property changed, so it sets 0x1, the bit all shareInfo masks
        // share; each other known id sets only the bit for the views that read that property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // fileName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // share_time
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // check
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 92) {
            // status
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // isExpired
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Changes to any other property leave the flags alone.
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only an all-properties change counts, and the 0x2 it sets is in no mask of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change made while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shareInfoCheck = false;
        java.lang.String shareInfoShare_time = null;
        java.lang.String shareInfoFileName = null;
        int shareInfoIsExpiredColor = 0;
        int shareInfoStatus = 0;
        java.lang.String shareInfoThumbs = null;
        java.lang.String shareInfoFileIcon = null;
        java.lang.String coverImageUri = null;
        boolean shareInfoIsExpired = false;
        boolean shareInfoFileIconNull = false;
        java.lang.String homeShareDateDayShareInfoStatus = null;
        boolean shareInfoStatusOne = false;
        boolean shareInfoStatusNegativeOne = false;
        java.lang.String stringHomeShareDate = null;
        boolean shareInfoStatusNegativeTwo = false;
        boolean shareInfoStatusNegativeThree = false;
        // Read once. A null shareInfo leaves every value at its default, so the row shows status 0
        // as a day count, main_color, a null image URI and an unchecked box.
        MyShareInfo shareInfo = super.shareInfo;

        // 0x1fe1 is the union of all shareInfo masks, so this block is skipped when only handler
        // bits are dirty.
        if ((dirtyFlags & 0x1fe1L) != 0) {
            if (((dirtyFlags & 0x1101L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.share_time
                        shareInfoShare_time = shareInfo.getShare_time();
                    }
            }
            if (((dirtyFlags & 0x1081L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.fileName
                        shareInfoFileName = shareInfo.getFileName();
                    }
            }
            // The color is resolved even when shareInfo is null, and then it falls to main_color.
            if (((dirtyFlags & 0x1801L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.isExpired
                        shareInfoIsExpired = shareInfo.getIsExpired();
                    }
                // Branch bits like 0x4000 and 0x2000 go only into the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(shareInfoIsExpired) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read shareInfo.isExpired ? R.color.red_share_file_expired : R.color.main_color
                    shareInfoIsExpiredColor = ViewDataBinding.getColorFromResource(nameText, shareInfoIsExpired ? R.color.red_share_file_expired : R.color.main_color);
            }
            if (((dirtyFlags & 0x1401L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.status
                        shareInfoStatus = shareInfo.getStatus();
                    }


                    // read shareInfo.status >= 0
                    shareInfoStatusOne = (shareInfoStatus) >= (0);
                // Splits status into 0x40000 for zero or above, which formats the day string, and
                // 0x20000 for negatives, which go on to the -1, -2 and -3 checks.
                if((dirtyFlags & 0x1401L) != 0) {
                    if(shareInfoStatusOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if (((dirtyFlags & 0x1061L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.fileIcon
                        shareInfoFileIcon = shareInfo.getFileIcon();
                    }


                    // read shareInfo.fileIcon == null
                    shareInfoFileIconNull = (shareInfoFileIcon) == (null);
                // 0x100000 means there is no fileIcon, so thumbs is read below; 0x80000 means
                // fileIcon itself becomes the cover URI.
                if((dirtyFlags & 0x1061L) != 0) {
                    if(shareInfoFileIconNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if (((dirtyFlags & 0x1201L) != 0)) {
                if (shareInfo != null) {
                    // read shareInfo.isCheck()
                    shareInfoCheck = shareInfo.isCheck();
                }
            }
        }
        // 0x160000 covers the branch bits that need more work: a missing fileIcon and either sign
        // of status.
        if (((dirtyFlags & 0x160000L) != 0)) {

            if (((dirtyFlags & 0x100000L) != 0)) {
                if (shareInfo != null) {
                    // read shareInfo.thumbs
                    shareInfoThumbs = shareInfo.getThumbs();
                }
            }
            if (((dirtyFlags & 0x60000L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.status
                        shareInfoStatus = shareInfo.getStatus();
                    }

                if (((dirtyFlags & 0x20000L) != 0)) {

                            // read shareInfo.status == -1
                            shareInfoStatusNegativeOne = (shareInfoStatus) == (-1);
                    // A negative status other than -1 sets 0x8000 so that -2 is tested next; -1
                    // sets 0x10000 and its text is chosen later.
                    if((dirtyFlags & 0x20000L) != 0) {
                        if(shareInfoStatusNegativeOne) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // Example: status 3 formats home_share_date_day with the integer 3.
                if (((dirtyFlags & 0x40000L) != 0)) {

                        // read @string/home_share_date_day
                        homeShareDateDayShareInfoStatus = nameText.getResources().getString(R.string.home_share_date_day, java.lang.Integer.valueOf(shareInfoStatus));
                }
            }
        }
            // Example: a share without fileIcon takes its thumbs value as the cover URI; otherwise
            // fileIcon is used.
            if (((dirtyFlags & 0x1061L) != 0)) {

                if (shareInfoFileIconNull) {
                        // read shareInfo.thumbs
                        coverImageUri = shareInfoThumbs;
                }
                else {
                        // read shareInfo.fileIcon
                        coverImageUri = shareInfoFileIcon;
                }
            }
            if (((dirtyFlags & 0x8000L) != 0)) {
                    if (shareInfo != null) {
                        // read shareInfo.status
                        shareInfoStatus = shareInfo.getStatus();
                    }


                    // read shareInfo.status == -2
                    shareInfoStatusNegativeTwo = (shareInfoStatus) == (-2);
                // -2 ends the chain; any other negative besides -1 and -2 sets 0x200000 for the -3
                // test.
                if((dirtyFlags & 0x8000L) != 0) {
                    if(shareInfoStatusNegativeTwo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if (((dirtyFlags & 0x200000L) != 0)) {

                    // read shareInfo.status == -3
                    shareInfoStatusNegativeThree = (shareInfoStatus) == (-3);
                if((dirtyFlags & 0x200000L) != 0) {
                    if(shareInfoStatusNegativeThree) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: status -3 picks the cancel text, while -4 or any other negative not
                // matched gets the default text.
                if (shareInfoStatusNegativeThree) {
                        // read @string/home_share_date_cancel
                        stringHomeShareDate = nameText.getResources().getString(R.string.home_share_date_cancel);
                }
                else {
                        // read @string/home_share_date_default
                        stringHomeShareDate = nameText.getResources().getString(R.string.home_share_date_default);
                }
            }
            // Trace for -2: 0x8000 is set and the -3 step was skipped, so this picks the out text;
            // without 0x8000 the text is cleared, and for -1 the next step fills it again.
            if (((dirtyFlags & 0x8000L) != 0)) {

                if (shareInfoStatusNegativeTwo) {
                        // read @string/home_share_date_out
                        stringHomeShareDate = nameText.getResources().getString(R.string.home_share_date_out);
                }
            }
            else {
                stringHomeShareDate = null;
            }
            // Trace for -1: 0x20000 is set with NegativeOne true, which gives the permanent text;
            // for -2 or -3 the text chosen earlier is kept.
            if (((dirtyFlags & 0x20000L) != 0)) {

                if (shareInfoStatusNegativeOne) {
                        // read @string/home_share_date_permanent
                        stringHomeShareDate = nameText.getResources().getString(R.string.home_share_date_permanent);
                }
            }
            else {
                stringHomeShareDate = null;
            }
            if (((dirtyFlags & 0x1401L) != 0)) {
                // a non-negative status shows the day count, any other status its own text
                if (!shareInfoStatusOne) {
                        homeShareDateDayShareInfoStatus = stringHomeShareDate;
                }
            }
            else {
                // The null is never shown, because the nameText setter below uses the same mask.
                homeShareDateDayShareInfoStatus = null;
            }

        if ((dirtyFlags & 0x1201L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectBox, shareInfoCheck);
        }
        // Listeners are attached only on a full invalidate, because they read the current handlers
        // and shareInfo when an event happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.selectBox.setOnClickListener(mCallback110);
            // The null leaves no user change listener; the inverse listener forwards checked-state
            // changes to shareInfo.setCheck.
            CompoundButtonBindingAdapter.setListeners(this.selectBox, null, checkListenerAndroidDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged);
            this.rootLayout.setOnClickListener(mCallback108);
            this.rootLayout.setOnLongClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x1061L) != 0) {

            // Also called with a null URI, for example when shareInfo is null or has neither
            // fileIcon nor thumbs.
            app.binding3.AppUtils.loadImageUrl(this.coverImage, coverImageUri);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // nameText carries the status text, and its color comes from isExpired; sizeText gets
            // fileName and dateText gets share_time.
            TextViewBindingAdapter.setText(this.nameText, homeShareDateDayShareInfoStatus);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.nameText.setTextColor(shareInfoIsExpiredColor);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, shareInfoFileName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, shareInfoShare_time);
        }
    }
    // Writes the check box state back to shareInfo.check
    public InverseBindingListener checkListenerAndroidDatabindingAdaptersCompoundButtonBindingAdapterGetCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state at event time, and with no shareInfo bound the change is
            // dropped.
            boolean checked = selectBox.isChecked();
            MyShareInfo shareInfo = MyShareAcceptItemBinding.this.shareInfo;
            if (shareInfo != null) {
                shareInfo.setCheck(checked);
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 3 is the check box click and 1 the root layout click; id 2, the long click,
        // arrives through onLongClicked instead.
        switch(sourceId) {
            case 3: {
                // shareInfo
                MyShareInfo shareInfo = super.shareInfo;
                // itemHandler != null
                boolean ItemHandlerJavaLangObjectNull = false;
                // itemHandler
                BaseRecyclerViewModel.OnItemChildClickListener itemHandler = super.shareHandler;



                // Handlers are read when the click happens, so a handler set after binding is used
                // without a rebind.
                ItemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (ItemHandlerJavaLangObjectNull) {



                    // Passes the clicked view and the current shareInfo, which may be null.
                    itemHandler.onItemChildClick(callbackArg_0, shareInfo);
                }
                break;
            }
            case 1: {
                // shareInfo
                MyShareInfo shareInfo = super.shareInfo;
                // listener != null
                boolean ListenerJavaLangObjectNull = false;
                // listener
                BaseRecyclerViewModel.OnItemClickListener listener = super.itemHandler;



                ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {



                    listener.onItemClick(callbackArg_0, shareInfo);
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // shareInfo
        MyShareInfo shareInfo = super.shareInfo;
        // longClickHandler
        BaseRecyclerViewModel.OnItemLongClickListener longClickHandler = super.selectionHandler;
        // longClickHandler != null
        boolean LongClickHandlerJavaLangObjectNull = (longClickHandler) != (null);
        // With no handler, false leaves the long press unhandled.
        if (LongClickHandlerJavaLangObjectNull) {
            // The handler's result decides whether the long press is consumed.
            return longClickHandler.onItemLongClick(callbackArg_0, shareInfo);
        }
        return false;
    }
}
