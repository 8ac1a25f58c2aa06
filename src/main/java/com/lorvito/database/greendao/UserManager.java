/*
 * Keeps the app's user records in greenDAO and a cached current user on one lazily created
 * instance. Writes go through insertIfNotExits, which matches rows by userId so a repeat login
 * updates the same row, and which also syncs the user's cloud device list. getUser loads the cache
 * from the most recent row flagged as logged in, or caches a blank User when there is none;
 * isLogin, getToken, getDeviceMac and the union key all read through that cache. logout persists
 * the logged-out state and clears the cache so the next getUser queries again.
 */
package com.lorvito.database.greendao;

import android.text.TextUtils;

import com.lorvito.database.dao.UserDao;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

public class UserManager {
    private static UserManager sInstance;
    private User mUser;
    /**
     * Held in memory only and not stored in the database, so it starts false in each new instance.
     */
    private boolean isFileDuplicateBgScanning;// 重复文件后台是否扫描中

    public static UserManager getInstance() {
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }

        return sInstance;
    }

    private UserManager() {
    }

    /**
     * 查询登录成功的用户(可能有多个Login用户)
     */
    public User query() {
        QueryBuilder<User> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getUserDao().queryBuilder();
        queryBuilder.where(UserDao.Properties.IsLogin.eq(true));
        queryBuilder.orderDesc(UserDao.Properties.LoginTime);
        // Several rows can be flagged as logged in and unique() would throw then, so the list is
        // used and its first element, the latest LoginTime, is returned; with zero or one match
        // unique() gives null or that row.
        if (queryBuilder.count() > 1) {
            List<User> users = queryBuilder.list();
            return users.get(0);
        } else {
            return queryBuilder.unique();
        }
    }

    public void insertIfNotExits(User user) {
        User historyUer = null;
        List<User> list = GreenDaoManager.getInstance().getDaoSession().getUserDao().loadAll();
        int size = list == null ? 0 : list.size();
        // Linear scan over all users; rows with an empty userId are skipped, and a null userId on
        // the argument matches nothing, so such a user is inserted as a new row.
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(list.get(i).getUserId())) {
                if (list.get(i).getUserId().equals(user.getUserId())) {
                    historyUer = list.get(i);
                    break;
                }
            }
        }

        if (historyUer != null) {
            // Copying the stored primary key makes update() overwrite the existing row instead of
            // creating a second one for the same userId.
            user.setId(historyUer.getId());
            GreenDaoManager.getInstance().getDaoSession().getUserDao().update(user);
        } else {
            GreenDaoManager.getInstance().getDaoSession().getUserDao().insert(user);
        }

        try {
            // 新增更新User关联列表表
            if (user.getCloudDevices() != null) {
                if (user.getCloudDevices().isEmpty()) {
                    GreenDaoManager.getInstance().getDaoSession().getCloudDeviceDao().deleteAll();
                } else {
                    GreenDaoManager.getInstance().getDaoSession().getCloudDeviceDao().insertOrReplaceInTx(user.getCloudDevices());
                }
            }
        } catch (DaoException e) {
            // A DaoException here is only printed; the user row written above is kept.
            e.printStackTrace();
        }

    }


    public void update(User user) {
        insertIfNotExits(user);
    }

    public void logoutUpdate(User user) {
        if (user != null) {
            user.setLogin(false);
            user.setToken("");
            update(user);
        }
    }

    public void remove(User user) {
        User historyUer = null;
        List<User> list = GreenDaoManager.getInstance().getDaoSession().getUserDao().loadAll();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            // Matches by primary key, unlike insertIfNotExits which matches by userId, so
            // user.getId() must not be null here.
            if (user.getId().equals(list.get(i).getId())) {
                historyUer = list.get(i);
                break;
            }
        }

        if (historyUer != null) {
            user.setUserId(historyUer.getUserId());
            GreenDaoManager.getInstance().getDaoSession().getUserDao().delete(user);
        }
    }

    /**
     * 查询最近一次登录的用户
     */
    public User queryHistoryLoginUserByMobile() {
        try {
            QueryBuilder<User> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getUserDao().queryBuilder();
            // Ascending order with the last element taken yields the latest LoginTime across all
            // rows, whether or not that user is flagged as logged in.
            queryBuilder.orderAsc(UserDao.Properties.LoginTime);
            List<User> list = queryBuilder.list();
            if (null != list && !list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public User queryUserByToken(String token) {
        try {
            QueryBuilder<User> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getUserDao().queryBuilder();
            queryBuilder.where(UserDao.Properties.Token.eq(token));
            // Same selection as above, restricted to rows whose token equals the argument.
            queryBuilder.orderAsc(UserDao.Properties.LoginTime);
            List<User> list = queryBuilder.list();
            if (null != list && !list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<User> queryAllHistoryLoginUserByMobile() {
        try {
            QueryBuilder<User> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getUserDao().queryBuilder();
            // Rows with an empty mobile are left out, and under SQL comparison rules a NULL mobile
            // is left out as well.
            queryBuilder.where(UserDao.Properties.Mobile.notEq(""));
            queryBuilder.orderDesc(UserDao.Properties.LoginTime);
            List<User> list = queryBuilder.list();
            if (null != list && !list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list, never null, for both no matching rows and a failed query.
        return new ArrayList<>();
    }

    /**
     * 获取用户信息-默认全局用户
     */
    public User getUser() {
        if (mUser==null){
            mUser = getInstance().query();
        }
        // The blank User is cached too, so later calls keep returning it until setUser or logout
        // replaces the cache, even if a logged-in row is written meanwhile.
        if(mUser == null) {
            mUser = new User();
        }

        return mUser;
    }

    /**
     * 设置用户信息并缓存
     */
    public void setUser(User user) {
        mUser = user;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        User user = getUser();
        return user != null && user.isLogin();
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return getUser().getToken();
    }

    /**
     * 登出
     */
    public void logout() {
        User user = getUser();
        // A blank user from getUser has no userId, so nothing is written for it; the cache is
        // cleared either way.
        if (!TextUtils.isEmpty(user.getUserId())) {
            logoutUpdate(user);
        }
        setUser(null);
    }

    /**
     * 是否有绑定设备
     *
     * @return true-已绑定设备; false-未绑定设备
     */
    public boolean hasBindDevice() {
        List<CloudDevice> cloudDevices = null;
        try {
            cloudDevices = getUser().getCloudDevices();
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return cloudDevices != null && !cloudDevices.isEmpty();
    }

    /**
     * 获取设备mac地址
     */
    public String getDeviceMac() {
        if (hasBindDevice()) {
            List<CloudDevice> cloudDevices = null;
            try {
                cloudDevices = getUser().getCloudDevices();
            } catch (DaoException e) {
                e.printStackTrace();
            }
            // Checked again because this second read can fail on its own; only the first device's
            // MAC is returned, and an empty string when there is none.
            if (cloudDevices != null && !cloudDevices.isEmpty()) {
                return cloudDevices.get(0).getDeviceMac();
            }
        }
        return "";
    }

    public String getUserIdAndMacUnionKey() {
        // Plain concatenation, e.g. userId "u1" and MAC "AA:BB" give "u1AA:BB"; with no bound
        // device the result is just the userId.
        return getUser().getUserId() + getDeviceMac();
    }

    public void sessionInvalid() {
        // Handled exactly as an explicit logout.
        logout();
    }

    public boolean isFileDuplicateBgScanning() {
        return isFileDuplicateBgScanning;
    }

    public void setFileDuplicateBgScanning(boolean fileDuplicateBgScanning) {
        isFileDuplicateBgScanning = fileDuplicateBgScanning;
    }
}
