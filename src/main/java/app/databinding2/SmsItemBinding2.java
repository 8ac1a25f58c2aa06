/*
 * Android data binding class for an item layout that shows a SystemSms date, body and checkbox
 * icon. Four variables arrive through setVariable or the typed setters: the message and three
 * listeners, and each setter sets its own dirty bit and requests a rebind. executeBindings writes
 * views only when the message bit (0x2) or the initial bit (0x10) is set: it formats the date,
 * picks the checked or unchecked drawable and sets the body. Click stubs are attached once on the
 * initial pass and call back into this class with a source id, reading the current listener fields
 * at click time.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;
import app.util.CommonUtils;

public class SmsItemBinding2 extends AbstractSmsItemBinding implements IndexedClickListener.ClickCallback, IndexedLongClickListener.LongClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCheckboxClickListener;
    @Nullable
    public final View.OnLongClickListener mItemLongClickListener;
    @Nullable
    public final View.OnClickListener mItemClickListener;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SmsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no include or id table: slot 0 is the root layout, and slots 1 to 3 are
        // passed to the parent binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SmsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.dateText.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        mCheckboxClickListener = new IndexedClickListener(this, 3);
        mItemClickListener = new IndexedClickListener(this, 1);
        mItemLongClickListener = new IndexedLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both view blocks in executeBindings test 0x10, so the first pass writes the
                // message views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Variable id 58 is systemSms and 61 longClickListener.
        // Unknown ids return false.
        if (BR.childListener == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setSystemSms((SystemSms) variable);
        }
        else if (61 == variableId) {
            setLongClickListener((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.childClickListener = ChildListener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, and the same holds for 0x4 and 0x8. The
            // click callbacks read childClickListener when a click happens, so a new listener
            // takes effect without a view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setSystemSms(@Nullable SystemSms SystemSms) {
        this.systemSms = SystemSms;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setLongClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener LongClickListener) {
        this.longListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemSms systemSms = SmsItemBinding2.this.systemSms;
        String systemSmsBody = null;
        int systemSmsSelectedCheckboxProtocolPressCheckboxProtocolNormal = 0;
        Drawable checkBoxAndroidCheckboxProtocolPressHomeDrawableIcCheckboxProtocolPressCheckBoxAndroidCheckboxProtocolNormalHomeDrawableIcCheckboxProtocolNormal = null;
        String utilCommonUtilsFormatDateLong1SystemSmsDateGetTimeYYYYMMDDHHMm = null;
        String systemSmsBody2 = null;
        boolean systemSmsSelected = false;
        long systemSmsDate = 0L;

        // 0x12 is initial and systemSms. With a null message, body stays null, date 0L and
        // selected false, so the body is cleared, formatDate still receives 0L and the unchecked
        // icon is shown.
        if ((dirtyFlags & 0x12L) != 0) {


                if (systemSms != null) {
                    systemSmsBody = systemSms.getBody();
                    systemSmsDate = systemSms.getDate();
                    systemSmsSelected = systemSms.isSelected();
                }
            // The 0x40 or 0x20 bit records which branch of the selected conditional applies, on
            // the local copy only.
            if((dirtyFlags & 0x12L) != 0) {
                if(systemSmsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                utilCommonUtilsFormatDateLong1SystemSmsDateGetTimeYYYYMMDDHHMm = CommonUtils.formatDate(systemSmsDate , "yyyy-MM-dd HH:mm");
                // selected ? checked checkbox icon : unchecked checkbox icon
                systemSmsSelectedCheckboxProtocolPressCheckboxProtocolNormal = ((systemSmsSelected) ? (R.drawable.ic_checkbox_protocol_press) : (R.drawable.ic_checkbox_protocol_normal));

                // The resource id is resolved to a Drawable through the checkbox view's context.
                checkBoxAndroidCheckboxProtocolPressHomeDrawableIcCheckboxProtocolPressCheckBoxAndroidCheckboxProtocolNormalHomeDrawableIcCheckboxProtocolNormal = ViewDataBinding.getDrawableFromResource(this.checkBox, systemSmsSelectedCheckboxProtocolPressCheckboxProtocolNormal);
                systemSmsBody2 = systemSmsBody;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, utilCommonUtilsFormatDateLong1SystemSmsDateGetTimeYYYYMMDDHHMm);
            ImageViewBindingAdapter.setImageDrawable(this.checkBox, checkBoxAndroidCheckboxProtocolPressHomeDrawableIcCheckboxProtocolPressCheckBoxAndroidCheckboxProtocolNormalHomeDrawableIcCheckboxProtocolNormal);
            TextViewBindingAdapter.setText(this.bodyText, systemSmsBody2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass; the stubs stay the same objects for the binding's
            // life, so later variable changes need no reattachment.
            this.checkBox.setOnClickListener(mCheckboxClickListener);
            this.rootLayout.setOnClickListener(mItemClickListener);
            this.rootLayout.setOnLongClickListener(mItemLongClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to IndexedClickListener in the constructor: 1 for the row,
        // 3 for the checkbox, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SystemSms systemSms = SmsItemBinding2.this.systemSms;
                BaseRecyclerViewModel.OnItemClickListener listener = SmsItemBinding2.this.listener;
                // listener != null
                boolean listenerJavaNull = (listener) != (null);
                if (listenerJavaNull) {
                    // The clicked view and the current message are passed on; with a null listener
                    // the click does nothing.
                    listener.onItemClick(callbackArg_0, systemSms);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseRecyclerViewModel.OnItemChildClickListener childListener = this.childClickListener;
                SystemSms systemSms = SmsItemBinding2.this.systemSms;
                // childListener != null
                boolean childListenerJavaNull = (childListener) != (null);
                if (childListenerJavaNull) {
                    // Only the checkbox click reaches here, and the message passed may be null if
                    // none was set.
                    childListener.onItemChildClick(callbackArg_0, systemSms);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not read, because only one long-click stub (id 2) exists.
     */
    @Override
    public final boolean onLongClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SystemSms systemSms = SmsItemBinding2.this.systemSms;
        BaseRecyclerViewModel.OnItemLongClickListener longListener = SmsItemBinding2.this.longListener;
        // longListener != null ? longListener.onItemLongClick(callbackArg_0, systemSms) : false
        boolean longListenerJavaNull = (longListener) != (null);
        if (longListenerJavaNull) {
            return longListener.onItemLongClick(callbackArg_0, systemSms);
        } else {
            // Returning false reports the long click as not consumed, so the view's normal
            // handling continues.
            return false;
        }
    }
    // dirty flags: 0x1 childListener, 0x2 systemSms, 0x4 longListener, 0x8 listener,
    // 0x10 initial binding, 0x20 / 0x40 systemSms.selected false / true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
