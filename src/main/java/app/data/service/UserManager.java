package app.data.service;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;

import com.lorvito.database.dao.UserDao;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ma.g_2;
import ma.i_2;

import org.greenrobot.greendao.DaoException;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.utils.AppUtils;
import w8.k_2;

/**
 * Process-wide holder of the cached logged-in user and the device online, offline and
 * firmware-upgrade flags, which it broadcasts on the event bus.
 */
public class UserManager {
    public volatile int offlineCount;
    public boolean outerNetOffline;
    public boolean deviceOffline;
    public boolean firmwareUpgrading = false;
    public boolean notifiedLogout = false;
    public String lastDeviceMac = "";
    public boolean userLoaded;
    public boolean stateFlag;
    public User cachedUser;
    public static UserManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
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


    /**
     * Never returns null. If no logged-in row is found, an empty User is cached and returned, so
     * later calls skip the query until logout clears the cache.
     */
    public User getUser() {
        if (cachedUser == null) {
            UserDao userDao = AppServices.instance.daoSession.userDao;
            g_2<User> builder = new g_2<>(userDao);
            builder.a(UserDao.Properties.IsLogin.a(true));
            builder.a(" DESC", UserDao.Properties.LoginTime);
            // count the logged-in users with a count query on the same conditions
            String countSql = la.d_2.a(((ia.a_2) builder.a_5).a.a_5, builder.a_6);
            StringBuilder sqlBuilder = new StringBuilder(countSql);
            builder.a(sqlBuilder, builder.a_6);
            String sql = sqlBuilder.toString();
            ia.a_2 dao = builder.a_5;
            Object[] values = builder.a_7.toArray();
            ma.a_2 countQuery = (ma.d_2) new ma.d_2.b_2<>(dao, sql, ma.a_2.a(values), null).b();
            countQuery.a();
            Cursor cursor = countQuery.a.a_4.a(countQuery.a_5, countQuery.a_6);
            long count;
            try {
                // The count query must return exactly one row with one column; any other shape
                // throws DaoException, and the finally block still closes the cursor.
                if (!cursor.moveToNext()) {
                    throw new DaoException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DaoException("Unexpected row count: " + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } finally {
                cursor.close();
            }
            // With more than one matching row, element 0 of the list result is used; the other
            // branch covers zero or one row.
            cachedUser = count > 1L ? builder.a_5().get(0) : builder.a_4();
        }
        if (cachedUser == null) {
            cachedUser = new User();
        }
        return cachedUser;
    }

    @SuppressLint("CheckResult")
    public void scheduleOuterNetOffline()
    {
        // Fires once, 10 seconds later. The subscription handle is discarded, so the timer cannot
        // be cancelled from here, and the flag is set even if the device came back online
        // meanwhile.
        k_2.timer(10, TimeUnit.SECONDS).subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a()).
                subscribe(new a9.g_2() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if ((long)result == 0)
                        {
                            outerNetOffline = true;
                            AppUtils.postStickyEvent("from_device_outer_net_offline_to_all", BusRegistry.Holder.INSTANCE);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void scheduleDeviceOffline()
    {
        k_2.timer(10, TimeUnit.SECONDS).subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a()).
                subscribe(new a9.g_2() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if ((long)result == 0)
                        {
                            deviceOffline = true;
                            AppUtils.postStickyEvent("from_device_offline_to_all", BusRegistry.Holder.INSTANCE);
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
        // Matches on userId. Stored rows with an empty userId never match, and a new user with a
        // null userId is always inserted.
        List<User> userList = AppServices.instance.daoSession.userDao.a();
        User userOld = null;
        for (int i = 0, size = userList == null ? 0 : userList.size(); i < size; i++) {
            if (!TextUtils.isEmpty(userList.get(i).getUserId())
                    && userList.get(i).getUserId().equals(userNew.getUserId())) {
                userOld = userList.get(i);
                break;
            }
        }
        if (userOld != null) {

            // Copying the stored id makes userNew refer to the existing record instead of adding a
            // second row for the same userId.
            userNew.setId(userOld.getId());

            AppServices.instance.daoSession.userDao.c(userNew);
        } else {
            AppServices.instance.daoSession.userDao.a(userNew);
        }

    }

    /**
     * A mac starting with "20" is type 2 directly. Otherwise the argument is not compared to any
     * device: the answer comes from the current user's in-use device, falling back to the first
     * device, and defaults to type 1 when there are none.
     */
    public boolean isChannelTypeTwo(String mac) {

        if (TextUtils.isEmpty(mac)) {
            return false;
        } else {
            if (mac.startsWith("20")) {
                return true;
            } else {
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
        // Login and token are cleared in the database first. Dropping the cache afterwards makes
        // the next getUser re-query instead of returning this logged-out user.
        User user = getUser();
        if (user != null) {
            user.setLogin(false);
            user.setToken("");
            saveUser(user);
        }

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
            g_2<User> builder = new g_2<>(AppServices.instance.daoSession.userDao);
            builder.a(new i_2.b_2(UserDao.Properties.Mobile, "<>?", ""));
            builder.a(" DESC", UserDao.Properties.LoginTime);
            userList = builder.a_5();

            if (userList == null || userList.isEmpty()) {
                userList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            userList = new ArrayList<>();
        }

        return userList;
    }

    /**
     * Debounces offline reports. offlineCount stops at 9, and the first 4 consecutive reports are
     * ignored. Reports 5 to 8 mean device offline unless outerNet is set. From report 9 on they
     * always mean outer network offline. Any online report resets the count and both flags.
     */
    public synchronized void updateOfflineState(boolean offline, boolean outerNet) {
        if (offline) {
            if (offlineCount <= 8)
                offlineCount++;
            if (offlineCount <= 4)
                return;
            outerNetOffline = true;
            if (!outerNet && offlineCount <= 8) {
                deviceOffline = true;
                BusRegistry.Holder.INSTANCE.post(new Event<>("from_device_offline_to_all"));
            } else {
                deviceOffline = false;
                BusRegistry.Holder.INSTANCE.post(new Event<>("from_device_outer_net_offline_to_all"));
            }
        } else {
            outerNetOffline = false;
            deviceOffline = false;
            offlineCount = 0;
            BusRegistry.Holder.INSTANCE.post(new Event<>("from_device_online_to_all"));
        }
    }

    /**
     * The event is posted only on a false-to-true change, so repeated true calls announce the
     * upgrade once.
     */
    public synchronized void setFirmwareUpgrading(boolean bFirmwareUpgrading) {
        if (bFirmwareUpgrading && !firmwareUpgrading)
            BusRegistry.Holder.INSTANCE.post(new Event("from_device_firmware_upgrading_to_all"));
        firmwareUpgrading = bFirmwareUpgrading;
    }

    /**
     * Prefers the device marked in use (isCurrentUsed == 1), then the first device, and returns ""
     * when the user has none.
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

    /**
     * Reads the cached user through getUser, so a query may run on first use.
     */
    public boolean hasCloudDevices() {
        List<CloudDevice> cloudDevices = getUser().getCloudDevices();
        return (cloudDevices != null && !cloudDevices.isEmpty());
    }

    /**
     * Same selection order as getCurrentDeviceMac.
     */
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

    /**
     * Role 1 on the selected device counts as owner; with no devices the answer is false.
     */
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

    /**
     * Gateway ids are recognised by the "1020" prefix only; null or empty is false.
     */
    public boolean isGatewayId(String deviceMacId){
        if(TextUtils.isEmpty(deviceMacId)){
            return false;
        }else{
            return deviceMacId.startsWith("1020");
        }
    }

    /**
     * Plain concatenation. With no devices the key is the userId alone, and a null userId becomes
     * the text "null" followed by the mac.
     */
    public String getUserDeviceKey(){
        return getUser().getUserId() + getCurrentDeviceMac();
    }

    public boolean isLoggedIn() {
        User user = getUser();
        return user != null && user.isLogin();
    }
}
