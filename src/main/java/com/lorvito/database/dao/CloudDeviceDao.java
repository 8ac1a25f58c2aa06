package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.CloudDevice;

import ia.a_2;
import ia.e_2;

import java.util.List;

import ma.b_2;
import ma.c_2;
import ma.f_2;
import ma.g_2;

import database.session.DaoSession;

/**
 * DAO for table "CLOUD_DEVICE".
 */
public class CloudDeviceDao extends a_2 {

    public static final String TABLENAME = "CLOUD_DEVICE";

    /**
     * Properties of entity CloudDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the 0-based column position, used directly as the cursor offset
         * when reading; the bind slot is one higher, e.g. ChannelType is 5, read at offset+5 and
         * bound to slot 6.
         */
        public final static e_2 Id = new e_2(0, Long.class, "id", true, "_id");
        public final static e_2 UserId = new e_2(1, String.class, "userId", false, "USER_ID");
        public final static e_2 Name = new e_2(2, String.class, "name", false, "NAME");
        public final static e_2 DeviceMac = new e_2(3, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static e_2 UrlAddr = new e_2(4, String.class, "urlAddr", false, "URL_ADDR");
        public final static e_2 ChannelType = new e_2(5, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static e_2 IsActive = new e_2(6, int.class, "isActive", false, "IS_ACTIVE");
        public final static e_2 Mac = new e_2(7, String.class, "mac", false, "MAC");
        public final static e_2 DeviceType = new e_2(8, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static e_2 DeviceName = new e_2(9, String.class, "deviceName", false, "DEVICE_NAME");
        public final static e_2 IsOnline = new e_2(10, int.class, "isOnline", false, "IS_ONLINE");
        public final static e_2 IsCurrentUsed = new e_2(11, int.class, "isCurrentUsed", false, "IS_CURRENT_USED");
        public final static e_2 Role = new e_2(12, int.class, "role", false, "ROLE");
    }

    public f_2<CloudDevice> query;

    public CloudDeviceDao(la.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Uses the same slot order as the SQLiteStatement binder below; both must change together with
     * the CLOUD_DEVICE definition in DaoMaster.
     */
    @Override
    public void a(ja.b_2 stmt, Object object) {
        CloudDevice entity = (CloudDevice) object;
        stmt.b();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id.longValue());
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.a(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.a(4, deviceMac);
        }

        String urlAddr = entity.getUrlAddr();
        if (urlAddr != null) {
            stmt.a(5, urlAddr);
        }
        // Primitive int fields are always bound, matching their NOT NULL columns.
        stmt.a(6, entity.getChannelType());
        stmt.a(7, entity.getIsActive());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.a(8, mac);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.a(9, deviceType);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.a(10, deviceName);
        }
        stmt.a(11, entity.getIsOnline());
        stmt.a(12, entity.getIsCurrentUsed());
        stmt.a(13, entity.getRole());
    }

    @Override
    public void a(SQLiteStatement stmt, Object object) {
        CloudDevice entity = (CloudDevice) object;
        // A reused statement keeps earlier bindings until cleared, so without this a null field
        // skipped below would insert the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY column gets a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(4, deviceMac);
        }

        String urlAddr = entity.getUrlAddr();
        if (urlAddr != null) {
            stmt.bindString(5, urlAddr);
        }
        stmt.bindLong(6, entity.getChannelType());
        stmt.bindLong(7, entity.getIsActive());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(9, deviceType);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(10, deviceName);
        }
        stmt.bindLong(11, entity.getIsOnline());
        stmt.bindLong(12, entity.getIsCurrentUsed());
        stmt.bindLong(13, entity.getRole());
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public Object a(Cursor cursor, int offset) {
        // Nullable text and id columns are checked with isNull so NULL becomes null; the int
        // columns are NOT NULL and are read directly.
        CloudDevice entity = new CloudDevice(
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceMac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // urlAddr
            cursor.getInt(offset + 5), // channelType
            cursor.getInt(offset + 6), // isActive
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mac
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deviceName
            cursor.getInt(offset + 10), // isOnline
            cursor.getInt(offset + 11), // isCurrentUsed
            cursor.getInt(offset + 12) // role
        );
        return entity;
    }

    /**
     * Refills an existing instance from the row at offset, using the same positions as the
     * constructor call above.
     */
    @Override
    public void a(Cursor cursor, Object object, int offset) {
        CloudDevice entity = (CloudDevice) object;
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrlAddr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannelType(cursor.getInt(offset + 5));
        entity.setIsActive(cursor.getInt(offset + 6));
        entity.setMac(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeviceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsOnline(cursor.getInt(offset + 10));
        entity.setIsCurrentUsed(cursor.getInt(offset + 11));
        entity.setRole(cursor.getInt(offset + 12));
    }

    /**
     * Copies the rowid assigned on insert into the entity and returns it as the key.
     */
    @Override
    public Object a(Object object, long rowId) {
        ((CloudDevice) object).setId(rowId);
        return rowId;
    }

    @Override
    public Object a_4(Object object) {
        CloudDevice entity = (CloudDevice) object;
        // A null entity has no key and yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Loads the devices stored for the given user id. */
    public List<CloudDevice> queryByUserId(String userId) {
        // The lock lets only one thread build the shared query; every later call reuses it.
        synchronized (this) {
            if (query == null) {
                g_2 queryBuilder = new g_2<>(this);
                // The condition is built with a null placeholder; the real user id goes into
                // parameter slot 0 on each call.
                queryBuilder.a(Properties.UserId.a(null));
                query = queryBuilder.a();
            }
        }
        f_2<CloudDevice> sharedQuery = this.query;
        ma.a_2 threadQuery = sharedQuery;
        b_2 queryData = sharedQuery.a;
        // On its owner thread the shared query is reused with reset parameters, other threads get their own copy
        if (Thread.currentThread() == threadQuery.a_7) {
            String[] initialValues = queryData.a_5;
            System.arraycopy(initialValues, 0, threadQuery.a_6, 0, initialValues.length);
        } else {
            threadQuery = queryData.b();
        }
        f_2 currentQuery = (f_2) threadQuery;
        if (((c_2) currentQuery).a == 0 || currentQuery.b == 0) {
            throw new IllegalArgumentException("Illegal parameter index: 0");
        }
        currentQuery.a();
        // A null userId leaves slot 0 as null.
        if (userId != null) {
            currentQuery.a_6[0] = userId.toString();
        } else {
            currentQuery.a_6[0] = null;
        }
        return currentQuery.a_4();
    }

}
