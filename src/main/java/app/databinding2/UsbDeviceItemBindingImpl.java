/*
 * Binds one USB device row to a USBDeviceInfo and two item handlers. The device is observed in
 * slot 0. Replacing it sets bit 0x1, and its property notifications set 0x8, 0x10 or 0x20, so
 * executeBindings refreshes only the radio icon or the one text view whose property changed. The
 * handlers are never bound into views. Instead, the root layout and inner view get fixed
 * IndexedClickListener instances whose clicks land in _internalCallbackOnClick, which reads the
 * current device and handler at click time.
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

import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import app.binding.callback.IndexedClickListener;

public class UsbDeviceItemBindingImpl extends UsbDeviceBinding implements IndexedClickListener.ClickCallback {

    /**
     * Created with id 2, which selects case 2 in _internalCallbackOnClick and calls the
     * child-click handler.
     */
    @Nullable
    public final View.OnClickListener viewClickListener;
    /**
     * Created with id 1, which selects case 1 in _internalCallbackOnClick and calls the item-click
     * handler.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Bits: 0x1 device replaced, 0x2 and 0x4 handlers set, 0x8/0x10/0x20 device property
     * notifications, and 0x40 full invalidate.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View itemView;

    public UsbDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 views under root into an array that the private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private UsbDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemView = (View) bindings[2];
        this.itemView.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.setRootTag(root);
        this.viewClickListener = new IndexedClickListener(this, 2);
        this.rootClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are checked in order. An unrecognised id returns false and changes nothing.
        if (58 == variableId) {
            setDeviceInfo((USBDeviceInfo) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else if (11 == variableId) {
            setActionListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDeviceInfo(@Nullable USBDeviceInfo deviceInfo) {
        // Observation slot 0 follows the new device, so its notifications reach
        // onChangeDeviceInfo.
        this.updateRegistration(0, deviceInfo);
        this.mDevice = deviceInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        // Not observed and not in any executeBindings mask: the handler is read only when a click
        // arrives.
        this.mLongClickHandler = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        this.requestRebind();
    }

    public void setActionListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener actionListener) {
        this.mClickHandler = actionListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        final boolean viewClicked;
        switch (callbackId) {
            case 1: {
                // device
                USBDeviceInfo device = this.mDevice;
                // longClickHandler
                BaseRecyclerViewModel.OnItemClickListener longClickHandler = this.mLongClickHandler;
                // longClickHandler != null
                viewClicked = (longClickHandler != null);
                // A click with no handler set is ignored; the device is passed as it is, even when
                // null.
                if (viewClicked) {
                    longClickHandler.onItemClick(view, device);
                }
                break;
            }
            case 2: {
                // device
                USBDeviceInfo device = this.mDevice;
                // clickHandler
                BaseRecyclerViewModel.OnItemChildClickListener clickHandler = this.mClickHandler;
                // clickHandler != null
                viewClicked = (clickHandler != null);
                if (viewClicked) {
                    clickHandler.onItemChildClick(view, device);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // device.getTime()
        String value = null;
        // device.getUsbName()
        String valueViewDataTimeString = null;
        // device.isSelected()
        boolean selected = false;
        // selected ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal
        Drawable valueIconImageAndroidSelectedIcRadioBtnPressIconImageAndroidSelectedIcRadioBtnNormal = null;
        // field device
        USBDeviceInfo device = this.mDevice;

        // 0x79 combines the full invalidate, the three property bits and device replacement.
        if ((dirtyFlags & 0x79L) != 0L) {

            // device.getTime()
            if (((dirtyFlags & 0x61L) != 0L) && (device != null)) {
                value = device.getTime();
            }
            // device.getUsbName()
            if (((dirtyFlags & 0x51L) != 0L) && (device != null)) {
                valueViewDataTimeString = device.getUsbName();
            }
            // 0x49 means selected changed, the device was replaced, or a full invalidate is
            // pending. A null device counts as unselected and gets the normal icon.
            if ((dirtyFlags & 0x49L) != 0L) {
                // device.isSelected()
                if (device != null) {
                    selected = device.isSelected();
                }
                if (selected) {
                    // Records which icon branch was taken.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if (selected) {
                    // The drawable is resolved through iconImage's resources.
                    valueIconImageAndroidSelectedIcRadioBtnPressIconImageAndroidSelectedIcRadioBtnNormal = getDrawableFromResource(iconImage, R.drawable.ic_radio_btn_press);
                } else {
                    valueIconImageAndroidSelectedIcRadioBtnPressIconImageAndroidSelectedIcRadioBtnNormal = getDrawableFromResource(iconImage, R.drawable.ic_radio_btn_normal);
                }
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, valueIconImageAndroidSelectedIcRadioBtnPressIconImageAndroidSelectedIcRadioBtnNormal);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Both listeners are final, so they are attached only on a full invalidation.
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.itemView.setOnClickListener(this.viewClickListener);
        }
        // 0x61 means the time property changed, the device was replaced, or a full invalidate is
        // pending.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, value);
        }
        // 0x51 means the usb name property changed, the device was replaced, or a full invalidate
        // is pending.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, valueViewDataTimeString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone satisfies every mask in executeBindings, so all four views are rebound.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                USBDeviceInfo deviceInfo = (USBDeviceInfo) object;
                return onChangeDeviceInfo(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeDeviceInfo(int fieldId) {
        // Field id 0 means the whole object changed, and the specific ids below each set one
        // property bit. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        if (fieldId == 80) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        // usb name
        if (fieldId == 102) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        // time
        if (fieldId == 95) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
