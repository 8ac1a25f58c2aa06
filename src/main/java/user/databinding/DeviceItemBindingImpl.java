/*
 * Binds one CloudDevice to its list row: the MAC, type and name go into text views, and three
 * integer flags on the device pick texts, colours, backgrounds and visibility for the status, role
 * and used views. Setting the device, or a change reported by the observed device, sets a dirty
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and, when bit 0x1 or 0x2 is set, recomputes every value and writes all of
 * them to the views. The constructor maps the inflated layout into a 13-slot array and ends with
 * invalidateAll, so the first pass runs.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.user.R;

public class DeviceItemBindingImpl extends DeviceItemBinding  {

  /**
   * Maps layout view ids to slots in the bindings array for views that carry an id but no binding
   * expression; mapBindings fills those slots by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.behind_views, 7);
    sViewsWithIds.put(R.id.img_delete, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.device_id_tips_txt, 10);
    sViewsWithIds.put(R.id.device_model_tips_txt, 11);
    sViewsWithIds.put(R.id.device_name_tips_txt, 12);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0 is the root, 1 to 6 are the views that receive bound values, and 7 to 12
    // are the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, used for the device. Slot order differs
    // from the parameter order, so each cast ties a slot to its parameter: slot 3 is the MAC text,
    // slot 1 the status text, and so on.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that mapBindings used to locate the bound views, so the tags carry no
    // binding markers afterwards.
    this.macText.setTag(null);
    this.typeText.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.roleText.setTag(null);
    this.usedText.setTag(null);
    // Links the root view back to this binding so the binding can be found from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 is the invalidate-all bit, which on its own makes
        // executeBindings recompute and write every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set after the last pass began, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58 is the variable id this binding uses for device; any other id is left untouched and
    // reported as not set.
    if (58 == variableId) {
      setDevice((CloudDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevice(@Nullable CloudDevice device) {
    // Observes the new device as local field 0, so its change notifications arrive through
    // onFieldChange; passing null stops observing.
    updateRegistration(0, device);
    this.device = device;
    synchronized(this) {
      // ORing keeps any bit already pending, so an invalidate-all that is waiting is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its device property changed, then asks for a rebind
    // that will see bit 0x1.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the registered device; no other local id is tracked.
        return onChangeDevice(fieldId);
    }
    return false;
  }
  public final boolean onChangeDevice(int fieldId) {
    // Only field id 0, the whole-object change, marks the device dirty; notifications for a single
    // property return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the pending bits in one locked step; a change that arrives during the pass
    // sets fresh bits and gets another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringUuidAsString = null;
    int deviceIsCurrentUsed = 0;
    boolean deviceIsCurrentUsedInt0 = false;
    com.lorvito.database.model.CloudDevice device = this.device;
    android.graphics.drawable.Drawable usedTextJavaLangObjectRCommonDrawableBtnSelectorUsedTextJavaLangObjectRCommonSolidWhiteBtnSelector = null;
    int deviceRole = 0;
    boolean deviceRoleInt0 = false;
    java.lang.String statusTextJavaLangObjectRStringUserDeviceSwitchStatusUsedTextJavaLangObjectRStringUserDeviceUsedStatus = null;
    int deviceIsOnline = 0;
    boolean deviceIsOnlineInt0 = false;
    int usedTextJavaLangObjectRColorWhiteUsedTextJavaLangObjectRColorMainColor = 0;
    java.lang.String deviceDeviceType = null;
    java.lang.String deviceDeviceName = null;
    android.graphics.drawable.Drawable statusTextJavaLangObjectRDrawableUserBgDeviceOfflineStatusStatusTextJavaLangObjectRDrawableUserBgDeviceOnlineStatus = null;
    android.graphics.drawable.Drawable roleTextJavaLangObjectRDrawableUserBgDeviceRoleAdminStatusRoleTextJavaLangObjectRDrawableUserBgDeviceRoleSharerStatus = null;
    java.lang.String roleTextJavaLangObjectRStringUserAdminRoleTextJavaLangObjectRStringUserlRoleNotAdmin = null;
    java.lang.String statusTextJavaLangObjectRStringUserDeviceOfflineStatusStatusTextJavaLangObjectRStringUserDeviceOnlineStatus = null;
    int usedTextVGONEVVISIBLE = 0;
    int statusTextJavaLangObjectRColorUserDeviceOfflineStatusTextJavaLangObjectRColorUserDeviceOnline = 0;

    // 0x3 covers the device bit and the invalidate-all bit; with neither set, nothing below runs
    // and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null device the reads are skipped: texts stay null and the three ints stay 0, so
        // isCurrentUsed == 0 and isOnline == 0 are true and role == 1 is false, giving the switch
        // text, the offline look, a gone used view and the non-admin role.
        if (device != null) {
          // read device.deviceName
          deviceDeviceName = device.getDeviceName();
          // read device.isCurrentUsed
          deviceIsCurrentUsed = device.getIsCurrentUsed();
          // read device.deviceType
          deviceDeviceType = device.getDeviceType();
          // read device.role
          deviceRole = device.getRole();
          // read device.isOnline
          deviceIsOnline = device.getIsOnline();
          // read device.mac
          stringUuidAsString = device.getMac();
        }


        // read device.isCurrentUsed == 0
        deviceIsCurrentUsedInt0 = (deviceIsCurrentUsed) == (0);
        // read device.role == 1
        deviceRoleInt0 = (deviceRole) == (1);
        // read device.isOnline == 0
        deviceIsOnlineInt0 = (deviceIsOnline) == (0);
        if((dirtyFlags & 0x3L) != 0) {
          // isCurrentUsed of 0 selects the switch look; any other value, for example 1 or -1,
          // selects the used look.
          if(deviceIsCurrentUsedInt0) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20000L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x10000L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Only a role of exactly 1 counts as admin; 0, 2 or any other value gives the sharer
          // background and the non-admin text.
          if(deviceRoleInt0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          // An isOnline of 0 means offline; any non-zero value means online.
          if(deviceIsOnlineInt0) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x80000L;
          }
          else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x40000L;
          }
        }


        // read device.isCurrentUsed == 0 ? @color/main_color : @color/white
        usedTextJavaLangObjectRColorWhiteUsedTextJavaLangObjectRColorMainColor = ((deviceIsCurrentUsedInt0) ? (getColorFromResource(usedText, R.color.main_color)) : (getColorFromResource(usedText, R.color.white)));


        // read device.isCurrentUsed == 0 ? @drawable/common_solid_white_btn_selector : @drawable/common_btn_selector
        usedTextJavaLangObjectRCommonDrawableBtnSelectorUsedTextJavaLangObjectRCommonSolidWhiteBtnSelector = ((deviceIsCurrentUsedInt0) ? (getDrawableFromResource(usedText, R.drawable.common_solid_white_btn_selector)) : (getDrawableFromResource(usedText, R.drawable.common_btn_selector)));


        // read device.role == 1 ? @drawable/user_bg_device_role_admin_status : @drawable/user_bg_device_role_sharer_status
        roleTextJavaLangObjectRDrawableUserBgDeviceRoleAdminStatusRoleTextJavaLangObjectRDrawableUserBgDeviceRoleSharerStatus = ((deviceRoleInt0) ? (getDrawableFromResource(roleText, R.drawable.user_bg_device_role_admin_status)) : (getDrawableFromResource(roleText, R.drawable.user_bg_device_role_sharer_status)));


        // read device.isOnline == 0 ? @drawable/user_bg_device_offline_status : @drawable/user_bg_device_online_status
        statusTextJavaLangObjectRDrawableUserBgDeviceOfflineStatusStatusTextJavaLangObjectRDrawableUserBgDeviceOnlineStatus = ((deviceIsOnlineInt0) ? (getDrawableFromResource(statusText, R.drawable.user_bg_device_offline_status)) : (getDrawableFromResource(statusText, R.drawable.user_bg_device_online_status)));


        // read device.isCurrentUsed == 0 ? @string/user_device_switch_status : @string/user_device_used_status
        statusTextJavaLangObjectRStringUserDeviceSwitchStatusUsedTextJavaLangObjectRStringUserDeviceUsedStatus = usedText.getResources().getString((deviceIsCurrentUsedInt0) ? (R.string.user_device_switch_status) : (R.string.user_device_used_status));


        // read device.isOnline == 0 ? @string/user_device_offline_status : @string/user_device_online_status
        statusTextJavaLangObjectRStringUserDeviceOfflineStatusStatusTextJavaLangObjectRStringUserDeviceOnlineStatus = statusText.getResources().getString((deviceIsOnlineInt0) ? (R.string.user_device_offline_status) : (R.string.user_device_online_status));


        // read device.role == 1 ? @string/user_admin : @string/userl_role_not_admin
        roleTextJavaLangObjectRStringUserAdminRoleTextJavaLangObjectRStringUserlRoleNotAdmin = ((deviceRoleInt0) ? (roleText.getResources().getString(R.string.user_admin)) : (roleText.getResources().getString(R.string.userl_role_not_admin)));


        // read device.isOnline == 0 ? View.GONE : View.VISIBLE
        usedTextVGONEVVISIBLE = ((deviceIsOnlineInt0) ? (View.GONE) : (View.VISIBLE));


        // read device.isOnline == 0 ? @color/user_device_offline : @color/user_device_online
        statusTextJavaLangObjectRColorUserDeviceOfflineStatusTextJavaLangObjectRColorUserDeviceOnline = ((deviceIsOnlineInt0) ? (getColorFromResource(statusText, R.color.user_device_offline)) : (getColorFromResource(statusText, R.color.user_device_online)));
    }
    // All writes share the 0x3 test used for the computation, so every computed value is written
    // in the same pass. Example: isCurrentUsed 1, role 1, isOnline 1 gives white used text on the
    // common button selector with the used-status string, an admin role badge, online colours and
    // text, and a visible used view.
    if ((dirtyFlags & 0x3L) != 0) {
      // MAC, type and name pass through unchanged; the nulls from a null device clear these texts.
      TextViewBindingAdapter.setText(this.macText, stringUuidAsString);
      TextViewBindingAdapter.setText(this.typeText, deviceDeviceType);
      TextViewBindingAdapter.setText(this.nameText, deviceDeviceName);
      ViewBindingAdapter.setBackground(this.statusText, statusTextJavaLangObjectRDrawableUserBgDeviceOfflineStatusStatusTextJavaLangObjectRDrawableUserBgDeviceOnlineStatus);
      TextViewBindingAdapter.setText(this.statusText, statusTextJavaLangObjectRStringUserDeviceOfflineStatusStatusTextJavaLangObjectRStringUserDeviceOnlineStatus);
      this.statusText.setTextColor(statusTextJavaLangObjectRColorUserDeviceOfflineStatusTextJavaLangObjectRColorUserDeviceOnline);
      ViewBindingAdapter.setBackground(this.roleText, roleTextJavaLangObjectRDrawableUserBgDeviceRoleAdminStatusRoleTextJavaLangObjectRDrawableUserBgDeviceRoleSharerStatus);
      TextViewBindingAdapter.setText(this.roleText, roleTextJavaLangObjectRStringUserAdminRoleTextJavaLangObjectRStringUserlRoleNotAdmin);
      ViewBindingAdapter.setBackground(this.usedText, usedTextJavaLangObjectRCommonDrawableBtnSelectorUsedTextJavaLangObjectRCommonSolidWhiteBtnSelector);
      TextViewBindingAdapter.setText(this.usedText, statusTextJavaLangObjectRStringUserDeviceSwitchStatusUsedTextJavaLangObjectRStringUserDeviceUsedStatus);
      this.usedText.setTextColor(usedTextJavaLangObjectRColorWhiteUsedTextJavaLangObjectRColorMainColor);
      // Hides the used view whenever the device is offline, whatever isCurrentUsed says.
      this.usedText.setVisibility(usedTextVGONEVVISIBLE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): device
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
