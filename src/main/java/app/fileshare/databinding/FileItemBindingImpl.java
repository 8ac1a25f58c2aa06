/*
 * Binds a file-row layout to a SingleTypeFileItemDataBean and to two item listeners. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits, reads the bean, and updates only the views whose mask matches. The
 * bean is observed through registration slot 0, so a property notification on it reaches
 * onFieldChange and then onChangeFileItem, which mark the matching bit. Clicks on the root layout
 * go through position-tagged wrappers back into handleLongClick and _internalCallbackOnClick,
 * which pass the clicked view and the current bean to whichever listener is set at that moment.
 */
package app.fileshare.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;
import app.binding3.AppUtils;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class FileItemBindingImpl extends FileItemBinding7 implements PositionLongClickListener.LongClickCallback, PositionClickListener.ClickCallback {

    /**
     * The long-press wrapper is created once in the constructor and attached to the root layout on
     * the full-refresh pass; it calls back into handleLongClick.
     */
    @Nullable
    public final android.view.View.OnLongClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public FileItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the layout: 0 is the root layout, 1 the selection
        // background, 2 the file icon, 3 the favorite icon and 4 the name text; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FileItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that setFileItem uses for the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each of these views.
        this.favoriteIcon.setTag(null);
        this.fileIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fileNameText.setTag(null);
        this.selectionBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionLongClickListener(this, 2);
        mCallback0 = new PositionClickListener(this, 1);
        // The all-ones initializer of mDirtyFlags has already run at this point; invalidateAll
        // replaces it with 0x80, a bit that every mask in executeBindings includes, so the first
        // pass sets every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to take and clear the flags, so
        // the bit is never lost to a pass that is already running.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Variable id 58 binds the bean, 61 the long-click listener and 60 the click listener; any
        // other id returns false, which tells the caller that this layout does not declare that
        // variable.
        if (58 == variableId) {
            setFileItem((com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean) variable);
        }
        else if (61 == variableId) {
            setLongClickListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (60 == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileItem(@Nullable com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean fileItem) {
        // Moves the observer in slot 0 onto the new bean, so that later property changes on that
        // bean reach onFieldChange.
        updateRegistration(0, fileItem);
        this.fileItem = fileItem;
        synchronized(this) {
            // Bit 0x1 is part of every bean-reading mask, so a new bean refreshes the favorite
            // icon, the selection styling, the name and the icon together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the new listener takes effect because
            // _internalCallbackOnClick reads clickListener at the time of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setLongClickListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized(this) {
            // Bit 0x2 is likewise never tested, because handleLongClick reads longClickListener
            // when the press happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and the change is
        // ignored.
        switch (localFieldId) {
            case 0 : {
                SingleTypeFileItemDataBean bean = (SingleTypeFileItemDataBean) object;
                return onChangeFileItem(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeFileItem(int fieldId) {
        // Field id 0 signals that the whole bean changed and raises 0x1, as setFileItem does. The
        // other ids each raise one property bit: 80 selected (0x8), 29 file icon (0x10), 26
        // favorite (0x20) and 69 name (0x40). Returning true makes the base class schedule a
        // rebind, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside the lock means that a change arriving while the
        // views are being written sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleTypeFileItemDataBean fileItem = this.fileItem;
        java.lang.String fileItemName = null;
        boolean fileItemSelected = false;
        int fileItemFavoriteViewVISIBLEViewINVISIBLE = 0;
        int fileItemSelectedTextColor = 0;
        Drawable fileItemSelectedNameBackground = null;
        Drawable fileItemSelectedBackground = null;
        java.lang.String fileItemFileIcon = null;
        int fileItemFavorite = 0;
        boolean fileItemFavorite1 = false;



        // 0xf9 is the union of every bean-reading mask, so when only the listener bits 0x2 or 0x4
        // are set the bean is not read at all.
        if ((dirtyFlags & 0xf9L) != 0) {



                // This block runs for a new bean, a favorite change or a full refresh. Only
                // favorite == 1 shows the star; a value of 0 or 2, or a null bean (favorite stays
                // 0), gives INVISIBLE, so the icon keeps its layout space.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (fileItem != null) {
                            // read fileItem.favorite
                            fileItemFavorite = fileItem.getFavorite();
                        }


                        // read (fileItem.favorite) == (1)
                        fileItemFavorite1 = (fileItemFavorite) == (1);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(fileItemFavorite1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        fileItemFavoriteViewVISIBLEViewINVISIBLE = ((fileItemFavorite1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // For example, selected true gives the selected tile shape behind the row and
                // white text on the blue oval; false gives the transparent drawable for both
                // backgrounds and the text_color color. A null bean counts as not selected.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (fileItem != null) {
                            // read fileItem.selected
                            fileItemSelected = fileItem.isSelected();
                        }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(fileItemSelected) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    fileItemSelectedBackground = getDrawableFromResource(this.selectionBackground, fileItemSelected ? R.drawable.fileshare_item_tile_style_selected_shape : R.drawable.float_transparent);
                    fileItemSelectedTextColor = getColorFromResource(this.fileNameText, fileItemSelected ? R.color.white : R.color.text_color);


                    if(fileItemSelected) {
                            fileItemSelectedNameBackground = getDrawableFromResource(this.fileNameText, R.drawable.common_btn_oval_blue);
                    }
                    else {
                            fileItemSelectedNameBackground = getDrawableFromResource(this.fileNameText, R.drawable.float_transparent);
                    }
                }
                // With a null bean the name stays null and the text view is set to null.
                if ((dirtyFlags & 0xc1L) != 0) {



                        if (fileItem != null) {
                            // read fileItem.name
                            fileItemName = fileItem.getName();
                        }
                }
                // With a null bean a null URL is passed to AppUtils.loadImageUrl below.
                if ((dirtyFlags & 0x91L) != 0) {


                        if (fileItem != null) {
                            // read fileItem.fileIcon
                            fileItemFileIcon = fileItem.getFileIcon();
                        }
                }
        }
        // Views are written only for the masks that matched: a favorite-only change (bit 0x20)
        // updates just the star and leaves the text, the backgrounds and the image untouched.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.favoriteIcon.setVisibility(fileItemFavoriteViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            AppUtils.loadImageUrl(this.fileIcon, fileItemFileIcon);
        }
        // The listeners are attached only on the full-refresh bit, because the wrapper objects
        // never change and swapping the listener behind them needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback0);
            this.rootLayout.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // These three writes share mask 0x89 with the reads above, so the values they use are
            // the ones computed in this same pass.
            ViewBindingAdapter.setBackground(this.fileNameText, fileItemSelectedNameBackground);
            this.fileNameText.setTextColor(fileItemSelectedTextColor);
            ViewBindingAdapter.setBackground(this.selectionBackground, fileItemSelectedBackground);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.fileNameText, fileItemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean handleLongClick(int callbackArg_0, android.view.View callbackArg_1) {
        SingleTypeFileItemDataBean fileItem = this.fileItem;
        BaseRecyclerViewModel.OnItemLongClickListener longClickListener = this.longClickListener;
        boolean longClickListenerAboolean0ItemLongClickfileItem0 = false;

        // The position argument is ignored; with no long-click listener set, false is returned, so
        // the press is reported as not handled.
        longClickListenerAboolean0ItemLongClickfileItem0 = (longClickListener != null) ? longClickListener.onItemLongClick(callbackArg_1, fileItem) : false;
        return longClickListenerAboolean0ItemLongClickfileItem0;
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        SingleTypeFileItemDataBean fileItem = this.fileItem;
        BaseRecyclerViewModel.OnItemClickListener listener = this.clickListener;


        // With no click listener set, a click does nothing.
        if (listener != null) {

            listener.onItemClick(callbackArg_1, fileItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileItem
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): fileItem.selected
        flag 4 (0x10L): fileItem.fileIcon
        flag 5 (0x20L): fileItem.favorite
        flag 6 (0x40L): fileItem.name
        flag 7 (0x80L): null
        flag 8 (0x100L): fileItem.favorite == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): fileItem.favorite == 1 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): fileItem.selected
        flag 11 (0x800L): fileItem.selected
        flag 12 (0x1000L): fileItem.selected
        flag 13 (0x2000L): fileItem.selected
        flag 14 (0x4000L): fileItem.selected
        flag 15 (0x8000L): fileItem.selected
    flag mapping end*/
}
