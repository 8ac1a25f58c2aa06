/*
 * Represents the logged-in account: Gson fills it from JSON, it is serialized and observed through
 * data binding, and it works as a greenDAO active entity. Once __setDaoSession attaches a
 * DaoSession, delete, refresh and update forward to the session's userDao. getCloudDevices lazily
 * queries the session's cloudDeviceDao by userId and caches the list until resetCloudDevices
 * clears it. Admin status is computed from role, not read from the isAdmin field. Any DAO-backed
 * call made before __setDaoSession, or after it is given null, throws DaoException.
 */
package com.lorvito.database.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lorvito.database.dao.UserDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import com.google.gson.annotations.SerializedName;

import database.session.DaoSession;

public class User extends BaseObservable implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized users readable after compatible changes to the
     * class.
     */
    public static final long serialVersionUID = 8022949921205084198L;
    public Long id;
    public String userId;

    /**
     * Gson reads the JSON key userName into this field, so renaming the Java field does not affect
     * parsing, but changing the annotation does.
     */
    @SerializedName("userName")
    public String nickname;

    public String mobile;
    /**
     * Gson fills portrait from the JSON key headImgUrl.
     */
    @SerializedName("headImgUrl")
    public String portrait;
    public int role;
    public String totalSpace;
    public String usedSpace;
    public int ifBindQq;
    public int ifBindSina;
    public int ifBindWx;
    public boolean isAdmin;
    public int memberType;
    public int svipExpired;
    public int vipExpired;
    public String token;
    public int loginType;
    public boolean isLogin;
    public long loginTime;
    public String servicePhone;
    public String timezone;

    /**
     * Used for active entity operations.
     */
    public transient UserDao myDao;

    /**
     * Both session fields are transient, so Java serialization drops them; a deserialized User is
     * detached, and its DAO calls throw until __setDaoSession runs again.
     */
    public transient DaoSession daoSession;

    /**
     * Takes every stored column, but not the session fields or the cloudDevices cache.
     */
    public User(Long id, String userId, String nickname, String mobile, String portrait, int role,
                String totalSpace, String usedSpace, int ifBindQq, int ifBindSina, int ifBindWx,
                boolean isAdmin, int memberType, int svipExpired, int vipExpired, String token,
                int loginType, boolean isLogin, long loginTime, String servicePhone, String timezone) {
        this.id = id;
        this.userId = userId;
        this.nickname = nickname;
        this.mobile = mobile;
        this.portrait = portrait;
        this.role = role;
        this.totalSpace = totalSpace;
        this.usedSpace = usedSpace;
        this.ifBindQq = ifBindQq;
        this.ifBindSina = ifBindSina;
        this.ifBindWx = ifBindWx;
        this.isAdmin = isAdmin;
        this.memberType = memberType;
        this.svipExpired = svipExpired;
        this.vipExpired = vipExpired;
        this.token = token;
        this.loginType = loginType;
        this.isLogin = isLogin;
        this.loginTime = loginTime;
        this.servicePhone = servicePhone;
        this.timezone = timezone;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    @Bindable
    public int getIfBindQq() {
        return ifBindQq;
    }

    @Bindable
    public int getIfBindSina() {
        return ifBindSina;
    }

    @Bindable
    public int getIfBindWx() {
        return ifBindWx;
    }


    /**
     * Delegates to isAdmin(), so it reports role == 1 whatever the isAdmin field holds.
     */
    @Bindable
    public boolean getIsAdmin() {
        return isAdmin();
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public int getLoginType() {
        return loginType;
    }

    @Bindable
    public int getMemberType() {
        return memberType;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getPortrait() {
        return portrait;
    }

    public int getRole() {
        return role;
    }

    @Bindable
    public String getServicePhone() {
        return servicePhone;
    }

    public int getSvipExpired() {
        return svipExpired;
    }

    @Bindable
    public String getTimezone() {
        return timezone;
    }

    public String getToken() {
        return token;
    }

    public String getTotalSpace() {
        return totalSpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    /**
     * Never returns null: a null or empty userId comes back as "", so callers can concatenate or
     * compare it without a null check.
     */
    public String getUserId() {
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    public int getVipExpired() {
        return vipExpired;
    }

    /**
     * The result comes from role alone, and setAdmin and setIsAdmin do not change it: role 1 gives
     * true, while role 0 or 2 gives false.
     */
    @Bindable
    public boolean isAdmin() {
        return 1 == role;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setId(Long id) {
        this.id = id;

    }

    public void setIfBindQq(int ifBindQq) {
        this.ifBindQq = ifBindQq;
    }

    public void setIfBindSina(int ifBindSina) {
        this.ifBindSina = ifBindSina;
    }

    public void setIfBindWx(int ifBindWx) {
        this.ifBindWx = ifBindWx;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }


    /**
     * Writes the same field that setLogin writes, so the two setters are interchangeable.
     */
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setSvipExpired(int svipExpired) {
        this.svipExpired = svipExpired;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalSpace(String totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUsedSpace(String usedSpace) {
        this.usedSpace = usedSpace;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipExpired(int vipExpired) {
        this.vipExpired = vipExpired;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CloudDevice> cloudDevices;

    /**
     * A non-null list set here is returned as-is by getCloudDevices, with no query.
     */
    public void setCloudDevices(List<CloudDevice> cloudDevices) {
        this.cloudDevices = cloudDevices;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CloudDevice> getCloudDevices() {
        // The query runs only while the cache is null, so it normally happens once, or again after
        // resetCloudDevices.
        if (cloudDevices == null) {
            // Copying the session into a local keeps the null check and the query on the same
            // reference, even if __setDaoSession runs at the same time.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Uses the raw userId field, not getUserId, so a null id is passed to the query as
            // null rather than as "".
            List<CloudDevice> cloudDevicesNew = daoSession.cloudDeviceDao.queryByUserId(userId);
            // The query runs outside the lock; the second null check lets the first thread to
            // store a list win, and later results are discarded.
            synchronized (this) {
                if (cloudDevices == null) {
                    cloudDevices = cloudDevicesNew;
                }
            }
        }
        return cloudDevices;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCloudDevices() {
        // Synchronized on the same monitor as the cache fill in getCloudDevices, so a reset cannot
        // interleave with storing a list.
        cloudDevices = null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the row through the DAO; the in-memory object keeps its field values.
        myDao.delete(this);
    }

    /**
     * Reloads this entity's fields from the database row with the same key.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields in place with the stored row that has the same key.
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes all current field values back to the stored row matched by id.
        myDao.update(this);
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null as well, and DAO-backed methods
        // throw again.
        myDao = daoSession != null ? daoSession.userDao : null;
    }
}
