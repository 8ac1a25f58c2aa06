/*
 * Binds one CloudDevice row: it shows the device's name, type and mac, and derives three status
 * chips from isCurrentUsed, role and isOnline. Clicks go through indexed listeners: id 1 on the
 * root calls listener.onItemClick, id 2 is the root long click for clickHandler, and ids 3 and 4
 * on the name text and switch button call childListener. Each of these passes the clicked view and
 * the current device. Only the device is observed (bit 0x1), and invalidateAll's bit 0x10 attaches
 * the listeners once. Callbacks read the listener fields at click time, so setting them needs no
 * view update.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;

/**
 * Implements both the click and long-click callbacks, because ids 1, 3 and 4 are clicks and id 2
 * is a long click.
 */
public class UserDeviceItemBinding extends UserDeviceItemBindingBase implements IndexedClickListener.ClickCallback, app.binding.callback.IndexedLongClickListener.LongClickCallback {

    /**
     * Maps the three tip text views' resource ids to binding slots 7 to 9. mapBindings finds these
     * views by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnLongClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_id_tips_txt, 7);

        sViewsWithIds.put(R.id.device_model_tips_txt, 8);

        sViewsWithIds.put(R.id.device_name_tips_txt, 9);

    }

    public UserDeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 6 are the bound views and 7 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UserDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the device. The views are passed in the base constructor's
        // parameter order, which takes slots 7, 3, 8, 4, 9, 5, 1, 2 and 6.
        super(bindingComponent, root, 1, (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[6]
        );
        // Only the root and the views in slots 1 to 6 have their tags cleared; the tip views in
        // slots 7 to 9 are not touched.
        this.deviceIdText.setTag(null);
        this.deviceModelText.setTag(null);
        this.deviceNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.onlineStatusText.setTag(null);
        this.roleText.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        // Long clicks need a separate listener type, so id 2 goes through IndexedLongClickListener
        // and ends in onLongClicked rather than _internalCallbackOnClick.
        mCallback2 = new app.binding.callback.IndexedLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy, so every read below uses the same device even if setDevice runs
        // concurrently.
        CloudDevice device = this.device;
        java.lang.String viewModelMac = null;
        java.lang.String viewModelDeviceName = null;
        java.lang.String viewModelDeviceType = null;
        Drawable switchButtonBackground = null;
        java.lang.String switchButtonText = null;
        int switchButtonTextColor = 0;
        java.lang.String roleTextValue = null;
        Drawable roleTextBackground = null;
        Drawable onlineStatusBackground = null;
        int onlineStatusTextColor = 0;
        java.lang.String onlineStatusTextValue = null;
        int switchButtonVisibility = 0;

        // 0x11 is the device bit plus the full-invalidate bit, and every displayed value depends
        // on the device.
        if ((dirtyFlags & 0x11L) != 0) {
                int viewModelIsCurrentUsed = 0;
                int viewModelRole = 0;
                int viewModelIsOnline = 0;

                // With a null device the ints stay 0 and the strings stay null. The row then shows
                // as not current, not admin and offline, with empty name, type and mac.
                if (device != null) {
                    // read device.deviceName
                    viewModelDeviceName = device.getDeviceName();
                    // read device.isCurrentUsed
                    viewModelIsCurrentUsed = device.getIsCurrentUsed();
                    // read device.deviceType
                    viewModelDeviceType = device.getDeviceType();
                    // read device.role
                    viewModelRole = device.getRole();
                    // read device.isOnline
                    viewModelIsOnline = device.getIsOnline();
                    // read device.mac
                    viewModelMac = device.getMac();
                }
                // isCurrentUsed 0 means not current. Only role exactly 1 counts as admin, so role
                // 2 shows the non-admin chip. Any nonzero isOnline counts as online. For example,
                // isCurrentUsed 1, role 1 and isOnline 1 give the used-status text in white on
                // common_btn_selector, an admin chip, an online chip and a visible switch button.
                boolean notCurrentUsed = viewModelIsCurrentUsed == 0;
                boolean isAdmin = viewModelRole == 1;
                boolean offline = viewModelIsOnline == 0;
                // The bits set in these three blocks record which side of each condition was
                // taken; the resource lookups that follow choose directly from the three booleans.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (notCurrentUsed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isAdmin) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (offline) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read device.isCurrentUsed == 0 ? @drawable/common_solid_white_btn_selector : @drawable/common_btn_selector
                switchButtonBackground = ViewDataBinding.getDrawableFromResource(switchButton,
                        notCurrentUsed ? R.drawable.common_solid_white_btn_selector : R.drawable.common_btn_selector);
                // read device.isCurrentUsed == 0 ? @string/user_device_switch_status : @string/user_device_used_status
                switchButtonText = switchButton.getResources()
                        .getString(notCurrentUsed ? R.string.user_device_switch_status : R.string.user_device_used_status);
                // read device.isCurrentUsed == 0 ? @color/main_color : @color/white
                switchButtonTextColor = ViewDataBinding.getColorFromResource(switchButton,
                        notCurrentUsed ? R.color.main_color : R.color.white);
                // read device.role == 1 ? @string/user_admin : @string/userl_role_not_admin
                roleTextValue = isAdmin ? roleText.getResources().getString(R.string.user_admin)
                        : roleText.getResources().getString(R.string.userl_role_not_admin);
                // read device.role == 1 ? @drawable/user_bg_device_role_admin_status : @drawable/user_bg_device_role_sharer_status
                roleTextBackground = ViewDataBinding.getDrawableFromResource(roleText,
                        isAdmin ? R.drawable.user_bg_device_role_admin_status : R.drawable.user_bg_device_role_sharer_status);
                // read device.isOnline == 0 ? @drawable/user_bg_device_offline_status : @drawable/user_bg_device_online_status
                onlineStatusBackground = ViewDataBinding.getDrawableFromResource(onlineStatusText,
                        offline ? R.drawable.user_bg_device_offline_status : R.drawable.user_bg_device_online_status);
                // read device.isOnline == 0 ? @color/user_device_offline : @color/user_device_online
                onlineStatusTextColor = offline ? ViewDataBinding.getColorFromResource(onlineStatusText, R.color.user_device_offline)
                        : ViewDataBinding.getColorFromResource(onlineStatusText, R.color.user_device_online);
                // read device.isOnline == 0 ? @string/user_device_offline_status : @string/user_device_online_status
                onlineStatusTextValue = onlineStatusText.getResources()
                        .getString(offline ? R.string.user_device_offline_status : R.string.user_device_online_status);
                // the switch button is hidden while the device is offline
                switchButtonVisibility = offline ? View.GONE : View.VISIBLE;
        }

        // All twelve view updates are applied together, whenever the device changes or on a full
        // invalidate.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.deviceIdText, viewModelMac);
            TextViewBindingAdapter.setText(this.deviceModelText, viewModelDeviceType);
            TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
            ViewBindingAdapter.setBackground(this.onlineStatusText, onlineStatusBackground);
            TextViewBindingAdapter.setText(this.onlineStatusText, onlineStatusTextValue);
            this.onlineStatusText.setTextColor(onlineStatusTextColor);
            ViewBindingAdapter.setBackground(this.roleText, roleTextBackground);
            TextViewBindingAdapter.setText(this.roleText, roleTextValue);
            ViewBindingAdapter.setBackground(this.switchButton, switchButtonBackground);
            TextViewBindingAdapter.setText(this.switchButton, switchButtonText);
            this.switchButton.setTextColor(switchButtonTextColor);
            this.switchButton.setVisibility(switchButtonVisibility);
        }
        // Attached only on a full invalidate. Setting a listener later needs no reattachment,
        // because the callbacks read the fields when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deviceNameText.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnLongClickListener(mCallback2);
            this.switchButton.setOnClickListener(mCallback4);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 58 device, 60 listener, 10 childListener, 61 clickHandler. Any other id
        // returns false.
        if (58 == variableId) {
            setDevice((CloudDevice) variable);
        } else if (60 == variableId) {
            setListener((BaseRecyclerViewModel.OnItemClickListener) variable);
        } else if (10 == variableId) {
            setChildListener((BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (61 == variableId) {
            setClickHandler((BaseRecyclerViewModel.OnItemLongClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable CloudDevice device) {
        // Only the device is registered for change notifications. The three listener setters
        // register nothing.
        updateRegistration(0, device);
        this.device = device;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No group in executeBindings tests 0x2, so the rebind requested here changes no view;
            // the new listener takes effect at the next click. The same holds for bits 0x4 and 0x8
            // below.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener) {
        this.childListener = childListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable BaseRecyclerViewModel.OnItemLongClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                CloudDevice changedDevice = (CloudDevice) object;
                return onChangeDevice(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeDevice(int fieldId) {
        // Only fieldId 0, a whole-object change, refreshes the row. A notification with any other
        // fieldId returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View arg0) {
        // localize variables for thread safety
        // device
        CloudDevice device = this.device;
        // listener
        BaseRecyclerViewModel.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // childListener
        BaseRecyclerViewModel.OnItemChildClickListener childListener = this.childListener;
        // childListener != null
        boolean childListenerJavaLangObjectNull = false;



        // Ids 3 and 4 make the same childListener call, so the receiver tells the name text and
        // the switch button apart by the view passed in. Id 2 never reaches this switch. A null
        // listener turns a click into a no-op.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(arg0, device);
                }
                break;
            }
            case 3: {
                // childListener != null
                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {

                    childListener.onItemChildClick(arg0, device);
                }
                break;
            }
            case 4: {
                // childListener != null
                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {

                    childListener.onItemChildClick(arg0, device);
                }
                break;
            }
        }
    }
    /**
     * Returns whatever clickHandler.onItemLongClick returns for the current device, or false when
     * no clickHandler is set.
     */
    public final boolean onLongClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // device
        CloudDevice device = this.device;
        // clickHandler
        BaseRecyclerViewModel.OnItemLongClickListener clickHandler = this.clickHandler;
        // clickHandler.onLongClick
        boolean clickHandlerOnLongClickViewViewModel = false;



        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // clickHandler.onItemLongClick(view, device)
            clickHandlerOnLongClickViewViewModel = clickHandler.onItemLongClick(callbackArg_0, device);


        }
        return clickHandlerOnLongClickViewViewModel;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): listener
        flag 2 (0x4L): childListener
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
