/*
 * Binds one SMS row: a SystemSms fills the address, body and date texts and selects the checkbox
 * icon, while three listener variables receive clicks. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings recomputes the views only when the sms bit or
 * the initial bit is set. Row clicks, row long-clicks and icon clicks are routed by source id
 * through IndexedClickListener and IndexedLongClickListener into the two callback methods, which
 * read the current sms and listeners at event time.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedLongClickListener;
import app.util.CommonUtils;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemSms;

public class SmsItemBinding extends SmsItemBindingBase implements IndexedClickListener.ClickCallback, IndexedLongClickListener.LongClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnLongClickListener mCallback8;

    public SmsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table means all five views are found through binding tags: the root in slot 0,
        // the address in slot 1, the icon in slot 2, the body in slot 3 and the date in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SmsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: date is slot 4, icon is slot 2,
        // body is slot 3, address is slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 3);
        mCallback7 = new IndexedClickListener(this, 1);
        mCallback8 = new IndexedLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit and is in both masks of executeBindings. An invalidate
                // therefore refreshes all the texts and the icon and attaches the three listeners.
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
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setSms((SystemSms) variable);
        }
        else if (61 == variableId) {
            setSmsListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The sms is not registered for observation, and onFieldChange returns false. Edits to its
     * fields, such as selected, therefore show only after setSms or invalidateAll runs again.
     */
    public void setSms(@Nullable SystemSms Sms) {
        this.sms = Sms;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setSmsListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener SmsListener) {
        this.smsListener = SmsListener;
        synchronized(this) {
            // The bits 0x4, 0x1 and 0x8 appear in no mask of executeBindings. Listeners are read
            // at event time, so these setters change no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.childListener = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits that a setter sets during this pass
        // stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean smsSelected = false;
        java.lang.String smsBody = null;
        java.lang.String smsAddress = null;
        long smsDate = 0L;
        java.lang.String smsDateText = null;
        com.lorvito.home.api.model.SystemSms sms = SmsItemBinding.this.sms;
        android.graphics.drawable.Drawable checkIconAndroidDrawableCheckPressCheckIconAndroidDrawableCheckNormal = null;

        // 0x12 is the sms bit combined with the initial bit.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null sms, the three texts other than the date become null, the date stays
                // 0L and is still formatted, and selected stays false.
                if (sms != null) {
                    // read sms.body
                    smsBody = sms.getBody();
                    // read sms.date
                    smsDate = sms.getDate();
                    // read sms.selected
                    smsSelected = sms.isSelected();
                    // read sms.address
                    smsAddress = sms.getAddress();
                }
                // read CommonUtils.formatDate(sms.date, "yyyy-MM-dd HH:mm")
                smsDateText = CommonUtils.formatDate(smsDate, "yyyy-MM-dd HH:mm");
            // Example: if sms.selected is true, the icon gets ic_checkbox_protocol_press. If it is
            // false, or there is no sms, the icon gets ic_checkbox_protocol_normal.
            if((dirtyFlags & 0x12L) != 0) {
                if(smsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read sms.selected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
                checkIconAndroidDrawableCheckPressCheckIconAndroidDrawableCheckNormal = smsSelected ? ViewDataBinding.getDrawableFromResource(checkIcon, R.drawable.ic_checkbox_protocol_press) : ViewDataBinding.getDrawableFromResource(checkIcon, R.drawable.ic_checkbox_protocol_normal);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, smsDateText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableCheckPressCheckIconAndroidDrawableCheckNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, smsBody);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, smsAddress);
        }
        // Listeners are attached only under the initial bit. The callbacks look up the current
        // listeners, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkIcon.setOnClickListener(mCallback6);
            this.rootLayout.setOnClickListener(mCallback7);
            this.rootLayout.setOnLongClickListener(mCallback8);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sms
        com.lorvito.home.api.model.SystemSms sms = SmsItemBinding.this.sms;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.clickListener;
        // listener != null
        boolean listenerJavaLangObjectNull_1 = false;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener listener_1 = this.childListener;



        // Source 3 (the icon) goes to childListener and source 1 (the row) goes to clickListener,
        // both with the current sms, which may be null. A null listener makes the click do
        // nothing.
        switch(sourceId) {
            case 3: {
                // listener
                listenerJavaLangObjectNull = (listener_1) != (null);
                if (listenerJavaLangObjectNull) {

                    listener_1.onItemChildClick(callbackArg_0, sms);
                }
                break;
            }
            case 1: {
                // listener
                listenerJavaLangObjectNull_1 = (listener) != (null);
                if (listenerJavaLangObjectNull_1) {


                    listener.onItemClick(callbackArg_0, sms);
                }
                break;
            }
        }
    }
    @Override
    public final boolean onLongClicked(int sourceId, android.view.View callbackArg_0) {
        // sms
        com.lorvito.home.api.model.SystemSms sms = SmsItemBinding.this.sms;
        // smsListener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener smsListener = SmsItemBinding.this.smsListener;
        // smsListener != null
        boolean smsListenerJavaLangObjectNull = false;

        // Returns the listener's answer, so the listener decides whether the long press is
        // consumed. With no smsListener, it returns false and the long press counts as unhandled.
        smsListenerJavaLangObjectNull = (smsListener) != (null);
        if (smsListenerJavaLangObjectNull) {


            return smsListener.onItemLongClick(callbackArg_0, sms);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): childListener
        flag 1 (0x2L): sms
        flag 2 (0x4L): smsListener
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): smsSelected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
        flag 6 (0x40L): smsSelected ? @drawable/ic_checkbox_protocol_press : @drawable/ic_checkbox_protocol_normal
    flag mapping end*/
}
