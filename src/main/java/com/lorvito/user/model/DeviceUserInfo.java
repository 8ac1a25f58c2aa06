/*
 * Extends the database User with view state for the device user screens. That state covers
 * selection and admin-row flags, bind status, delete, download and upload permissions, and local
 * and cloud storage figures. Getters carry @Bindable so data binding layouts can read them, and
 * getResidueSpace derives the remaining-space value from the cloud fields.
 */
package com.lorvito.user.model;

import android.databinding.Bindable;

import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;
import com.lorvito.user.R;

public class DeviceUserInfo extends User {

    public boolean isSelected;

    public boolean isSetAdminItem;

    /**
     * 绑定状态
     */
    public boolean isBind;

    /**
     * 是否有删除权限
     */
    public boolean hasDeletePermission;

    /**
     * 是否有下载权限
     */
    public boolean hasDownloadPermission;

    /**
     * 是否有上传权限
     */
    public boolean hasUploadPermission;


    /**
     * 本地已使用的空间
     */
    public long usedSpaceLocal;


    /**
     * 本地总空间
     */
    public long totalSpaceLocal;
    /**
     * 用户剩余可用的网络存储
     */
    public long userCloudRemainSpace;

    /**
     * 用户已使用的网络存储
     */
    public long userCloudUsedSpace;

    public long userResidueSpace;

    /**
     * 未使用空间大小
     */
    public long userAvailableSpace;

    public boolean isLimitCapacity;

    @Bindable
    public long getTotalSpaceLocal() {
        return totalSpaceLocal;
    }

    public void setTotalSpaceLocal(long totalSpaceLocal) {
        this.totalSpaceLocal = totalSpaceLocal;
    }

    @Bindable
    public long getUsedSpaceLocal() {
        return usedSpaceLocal;
    }

    public void setUsedSpaceLocal(long usedSpaceLocal) {
        this.usedSpaceLocal = usedSpaceLocal;
    }

    @Bindable
    public long getUserAvailableSpace() {
        return userAvailableSpace;
    }

    public void setUserAvailableSpace(long userAvailableSpace) {
        this.userAvailableSpace = userAvailableSpace;
    }

    @Bindable
    public long getUserCloudUsedSpace() {
        return userCloudUsedSpace;
    }


    public void setUserCloudUsedSpace(long userCloudUsedSpace) {
        this.userCloudUsedSpace = userCloudUsedSpace;
    }

    @Bindable
    public long getUserResidueSpace() {
        return userResidueSpace;
    }

    public void setUserResidueSpace(long userResidueSpace) {
        this.userResidueSpace = userResidueSpace;
    }

    @Bindable
    public boolean isSetAdminItem() {
        return isSetAdminItem;
    }

    public void setSetAdminItem(boolean setAdminItem) {
        isSetAdminItem = setAdminItem;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Bindable
    public boolean isBind() {
        return isBind;
    }

    /**
     * setBind, setSelected and similar setters drop the is prefix, following JavaBeans naming for
     * boolean properties whose getters are isBind and isSelected.
     */
    public void setBind(boolean bind) {
        isBind = bind;
    }

    /**
     * Admin users get an empty string; all others get the localized bound or unbound label, looked
     * up through the application instance.
     */
    public String getIsBindContent() {
        return isAdmin() ? "" : (isBind ? BaseApplication.instance.getString(R.string.user_bind)
                : BaseApplication.instance.getString(R.string.user_unbind));
    }

    @Bindable
    public boolean isHasDeletePermission() {
        return hasDeletePermission;
    }

    public void setHasDeletePermission(boolean hasDeletePermission) {
        this.hasDeletePermission = hasDeletePermission;
    }

    @Bindable
    public boolean isHasDownloadPermission() {
        return hasDownloadPermission;
    }

    public void setHasDownloadPermission(boolean hasDownloadPermission) {
        this.hasDownloadPermission = hasDownloadPermission;
    }

    @Bindable
    public boolean isHasUploadPermission() {
        return hasUploadPermission;
    }

    public void setHasUploadPermission(boolean hasUploadPermission) {
        this.hasUploadPermission = hasUploadPermission;
    }

    @Bindable
    public long getUserCloudRemainSpace() {
        return userCloudRemainSpace;
    }

    public void setUserCloudRemainSpace(long userCloudRemainSpace) {
        this.userCloudRemainSpace = userCloudRemainSpace;
    }

    /**
     * When the remaining cloud space is positive, returns the separate userResidueSpace field.
     * Otherwise it returns remain minus used if remain is at least used, and remain unchanged if
     * not. For example, remain 0 with used 0 gives 0, and remain 0 with used 300 also gives 0,
     * through the else branch.
     */
    @Bindable
    public long getResidueSpace() {
        if (getUserCloudRemainSpace() > 0) {
            return getUserResidueSpace();
        } else {
            return getUserCloudRemainSpace() >= getUserCloudUsedSpace() ? (getUserCloudRemainSpace() - getUserCloudUsedSpace())
                    : getUserCloudRemainSpace();
        }

    }

    public boolean isNewUser;

    @Bindable
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    @Bindable
    public boolean isLimitCapacity() {
        return isLimitCapacity;
    }

    public void setLimitCapacity(boolean limitCapacity) {
        isLimitCapacity = limitCapacity;
    }
}
