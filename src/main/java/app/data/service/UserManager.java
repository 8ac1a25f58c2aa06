/*
 * Holds app-wide session state in one lazily created instance: the logged-in User, read through a
 * greenDAO query and then cached, and flags for device and outer-network offline status. getUser
 * feeds the device getters, logout, isAdmin and isLoggedIn. Each device getter picks the device
 * flagged as currently used and falls back to the first one. Offline changes arrive through
 * updateOfflineState, the two delayed schedulers and setFirmwareUpgrading, and each change is
 * posted as an event on the bus.
 */
package app.data.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.lorvito.database.dao.UserDao;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class UserManager {
    /**
     * Count of consecutive offline reports seen by updateOfflineState; it is capped at 9 there and
     * reset to 0 by an online report.
     */
    public volatile int offlineCount;
    public boolean outerNetOffline;
    /**
     * Set by offline reports five to eight that arrive without outerNet, or by
     * scheduleDeviceOffline; cleared when the outer-net case applies or on an online report.
     */
    public boolean deviceOffline;
    public boolean firmwareUpgrading = false;
    public boolean notifiedLogout = false;
    /** Hashed id of the device being bound (QR code or LAN search); while set, device-URL lookups are skipped. */
    public String lastDeviceMac = "";
    public boolean userLoaded;
    /** Set while a device is bound from a scanned QR code; MainActivity then shows the owner's disk dialogs. */
    public boolean allExpired;
    /**
     * User returned by getUser; null forces a database query on the next call, and logout sets it
     * back to null.
     */
    public User cachedUser;
    /** Duplicate-file scan state: a scan keeps running in the background with its page closed. */
    public boolean scanRunning;
    /** Whether the last duplicate-file scan found no duplicates; the result pages reset it. */
    public boolean duplicateEmpty;
    public static UserManager instance;

    /**
     * Creates the single instance on first call; the second null check under the class lock stops
     * two racing threads from each creating one.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }


    public User getUser() {
        if (cachedUser == null) {
            UserDao userDao = AppServices.instance.daoSession.userDao;
            QueryBuilder<User> builder = userDao.queryBuilder();
            builder.where(UserDao.Properties.IsLogin.eq(true));
            builder.orderDesc(UserDao.Properties.LoginTime);
            // count the logged-in users with a count query on the same conditions
            long count = builder.count();
            // With several rows marked logged in, the list is ordered by LoginTime descending, so
            // element 0 is the most recent login; with one or none, unique() returns that row or
            // null.
            cachedUser = count > 1L ? builder.list().get(0) : builder.unique();
        }
        // With no logged-in row, a blank User is cached and returned, so callers never get null;
        // it stays cached until logout clears the field.
        if (cachedUser == null) {
            cachedUser = new User();
        }
        return cachedUser;
    }

    @SuppressLint("CheckResult")
    public void scheduleOuterNetOffline()
    {
        // Observable.timer emits a single 0L after 10 seconds, so the check below passes once, and
        // the flag is set and broadcast on the main thread; scheduleDeviceOffline does the same
        // for the device flag.
        Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long result) throws Exception {
                        if ((long)result == 0)
                        {
                            outerNetOffline = true;
                            BusRegistry.InstanceHolder.instance.post(new Event<>("from_device_outer_net_offline_to_all"));
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void scheduleDeviceOffline()
    {
        Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long result) throws Exception {
                        if ((long)result == 0)
                        {
                            deviceOffline = true;
                            BusRegistry.InstanceHolder.instance.post(new Event<>("from_device_offline_to_all"));
                        }
                    }
                });
    }

    /**
     * 用户信息保存
     *
     * @param userNew 用户信息
     */
    public void saveUser(User userNew) {
        List<User> userList = AppServices.instance.daoSession.userDao.loadAll();
        User userOld = null;
        for (int i = 0, size = userList == null ? 0 : userList.size(); i < size; i++) {
            if (!TextUtils.isEmpty(userList.get(i).getUserId())
                    && userList.get(i).getUserId().equals(userNew.getUserId())) {
                userOld = userList.get(i);
                break;
            }
        }
        if (userOld != null) {

            // Users are matched by user id, not by database id. Copying the stored row's id makes
            // update() overwrite that row; with no match, including when the new user id is empty
            // or absent, a new row is inserted.
            userNew.setId(userOld.getId());

            AppServices.instance.daoSession.userDao.update(userNew);
        } else {
            AppServices.instance.daoSession.userDao.insert(userNew);
        }

    }

    public boolean isChannelTypeTwo(String mac) {

        // A mac starting with "20" is channel type 2 outright; otherwise the mac isn't consulted
        // and the answer comes from the current user's device list.
        if (TextUtils.isEmpty(mac)) {
            return false;
        } else {
            if (mac.startsWith("20")) {
                return true;
            } else {
                // Example: devices [{used 0, type 2}, {used 1, type 1}] give 1, so false. With no
                // device flagged as used, the first device's type is taken; with no devices, the
                // default 1 gives false.
                int channelType = 1;
                if (hasCloudDevices()) {
                    List<CloudDevice> cloudDevices = getUser().getCloudDevices();
                    if (cloudDevices != null && !cloudDevices.isEmpty()) {
                        channelType = cloudDevices.get(0).getChannelType();
                        for (CloudDevice item : cloudDevices) {
                            if (item.getIsCurrentUsed() == 1) {
                                channelType = item.getChannelType();
                                break;
                            }
                        }
                    }
                }
                return channelType == 2;
            }
        }
    }

    /**
     * 注销
     */
    public void logout() {
        User user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            user.setLogin(false);
            user.setToken("");
            saveUser(user);
        }

        // Clearing the cache makes the next getUser query again; the saved row no longer has
        // IsLogin true, so that query doesn't pick it.
        cachedUser = null;
    }

    /**
     * 用户信息有手机号的
     *
     * @return 信息
     */
    public List<User> getUsersWithMobile() {
        List<User> userList = null;
        try {
            QueryBuilder<User> builder = AppServices.instance.daoSession.userDao.queryBuilder();
            // Keeps rows whose Mobile differs from the empty string; in SQL a NULL Mobile also
            // fails this comparison. Errors are logged and turned into an empty list, so the
            // result is never null.
            builder.where(new WhereCondition.PropertyCondition(UserDao.Properties.Mobile, "<>?", ""));
            builder.orderDesc(UserDao.Properties.LoginTime);
            userList = builder.list();

            if (userList == null || userList.isEmpty()) {
                userList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            userList = new ArrayList<>();
        }

        return userList;
    }

    public synchronized void updateOfflineState(boolean offline, boolean outerNet) {
        // Trace with outerNet false: reports 1 to 4 only raise the count; reports 5 to 8 set
        // deviceOffline and post the device-offline event; from report 9 on, the count stays 9 and
        // the outer-net event is posted instead. With outerNet true, every report from the fifth
        // posts the outer-net event.
        if (offline) {
            if (offlineCount <= 8)
                offlineCount++;
            if (offlineCount <= 4)
                return;
            outerNetOffline = true;
            if (!outerNet && offlineCount <= 8) {
                deviceOffline = true;
                BusRegistry.InstanceHolder.instance.post(new Event<>("from_device_offline_to_all"));
            } else {
                deviceOffline = false;
                BusRegistry.InstanceHolder.instance.post(new Event<>("from_device_outer_net_offline_to_all"));
            }
        } else {
            // One online report resets both flags and the counter, so the next outage again needs
            // five reports before anything is posted.
            outerNetOffline = false;
            deviceOffline = false;
            offlineCount = 0;
            BusRegistry.InstanceHolder.instance.post(new Event<>("from_device_online_to_all"));
        }
    }

    public synchronized void setFirmwareUpgrading(boolean bFirmwareUpgrading) {
        // The event is posted only on a false-to-true change, so repeated true calls don't post it
        // again.
        if (bFirmwareUpgrading && !firmwareUpgrading)
            BusRegistry.InstanceHolder.instance.post(new Event("from_device_firmware_upgrading_to_all"));
        firmwareUpgrading = bFirmwareUpgrading;
    }

    /**
     * Returns the mac of the device flagged as currently used, else the first device's, else an
     * empty string; getCurrentDeviceType and isCurrentDeviceOwner choose their device the same
     * way, with role 1 counting as owner.
     */
    public String getCurrentDeviceMac() {
        if (hasCloudDevices()) {
            List<CloudDevice> cloudDevices = getUser().getCloudDevices();
            if (cloudDevices != null && !cloudDevices.isEmpty()) {
                for (CloudDevice item : cloudDevices) {
                    if (item.getIsCurrentUsed() == 1) {
                        return item.getDeviceMac();
                    }
                }
                return cloudDevices.get(0).getDeviceMac();
            }
        }
        return "";
    }

    public boolean hasCloudDevices() {
        List<CloudDevice> cloudDevices = getUser().getCloudDevices();
        return (cloudDevices != null && !cloudDevices.isEmpty());
    }

    public String getCurrentDeviceType() {
        if (hasCloudDevices()) {
            List<CloudDevice> cloudDevices = getUser().getCloudDevices();
            if (cloudDevices != null && !cloudDevices.isEmpty()) {
                for (CloudDevice item : cloudDevices) {
                    if (item.getIsCurrentUsed() == 1) {
                        return item.getDeviceType();
                    }
                }
                return cloudDevices.get(0).getDeviceType();
            }
        }
        return "";
    }

    public boolean isCurrentDeviceOwner() {
        if (hasCloudDevices()) {
            List<CloudDevice> cloudDevices = getUser().getCloudDevices();
            if (cloudDevices != null && !cloudDevices.isEmpty()) {
                for (CloudDevice item : cloudDevices) {
                    if (item.getIsCurrentUsed() == 1) {
                        return item.getRole() == 1;
                    }
                }
                return cloudDevices.get(0).getRole() == 1;
            }
        }
        return false;
    }

    public boolean isGatewayId(String deviceMacId){
        if(TextUtils.isEmpty(deviceMacId)){
            return false;
        }else{
            return deviceMacId.startsWith("1020");
        }
    }

    public String getUserDeviceKey(){
        // Joins the user id and the current device mac; with no device, the key is just the user
        // id.
        return getUser().getUserId() + getCurrentDeviceMac();
    }

    /**
     * Whether the given user id is the current user and that user is an administrator.
     */
    public boolean isAdmin(String userId) {
        User user = getUser();
        // True only when the given id equals the cached user's id and that user has the admin
        // flag; an empty id gives false.
        return user != null && !TextUtils.isEmpty(userId) && userId.equals(user.getUserId()) && user.isAdmin();
    }

    public boolean isLoggedIn() {
        User user = getUser();
        return user != null && user.isLogin();
    }
}
