/*
 * Maps CloudDevice objects to rows of the CLOUD_DEVICE table and back for greenDAO, and adds a
 * cached query by user id. The column order set in Properties, ordinals 0 to 12, is shared by both
 * bindValues variants, which write statement indexes 1 to 13, and by both readEntity variants,
 * which read cursor columns offset+0 to offset+12. Changing one of them without the others shifts
 * every field. Nullable Long and String fields are left unbound when null, while int fields are
 * always bound, matching the INTEGER NOT NULL columns that DaoMaster creates. The query field is
 * built once by the first queryByUserId call and shared after that.
 */
package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.CloudDevice;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import database.session.DaoSession;

/**
 * DAO for table "CLOUD_DEVICE".
 */
public class CloudDeviceDao extends AbstractDao<CloudDevice, Long> {

    /**
     * Must match the table name that DaoMaster.OpenHelper.onCreate creates and
     * DevOpenHelper.onUpgrade drops.
     */
    public static final String TABLENAME = "CLOUD_DEVICE";

    /**
     * Properties of entity CloudDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag, and the id lives in the "_id" column, which is
         * why readKey reads it at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property DeviceMac = new Property(3, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property UrlAddr = new Property(4, String.class, "urlAddr", false, "URL_ADDR");
        /**
         * The int properties map to INTEGER NOT NULL columns and are read back with getInt,
         * without a null test.
         */
        public final static Property ChannelType = new Property(5, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property IsActive = new Property(6, int.class, "isActive", false, "IS_ACTIVE");
        public final static Property Mac = new Property(7, String.class, "mac", false, "MAC");
        public final static Property DeviceType = new Property(8, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceName = new Property(9, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property IsOnline = new Property(10, int.class, "isOnline", false, "IS_ONLINE");
        public final static Property IsCurrentUsed = new Property(11, int.class, "isCurrentUsed", false, "IS_CURRENT_USED");
        public final static Property Role = new Property(12, int.class, "role", false, "ROLE");
    }

    /**
     * Stays null until the first queryByUserId call builds it, and is reused on every later call.
     */
    public Query<CloudDevice> query;

    public CloudDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, CloudDevice entity) {
        // Statements are reused, so clearing first keeps a null field skipped below from keeping
        // the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id as NULL, which lets INTEGER PRIMARY KEY AUTOINCREMENT choose the
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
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
        // Primitive ints need no null test. Index 6 is CHANNEL_TYPE, that is property ordinal 5
        // plus one.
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
    public void bindValues(SQLiteStatement stmt, CloudDevice entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement, and
        // the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The id is unboxed here, and the null check above keeps that from throwing.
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
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 3, _id is
        // read from column 3 and ROLE from column 15.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public CloudDevice readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow column order. Each nullable column becomes null,
        // not 0 or an empty string.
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

    @Override
    public void readEntity(Cursor cursor, CloudDevice entity, int offset) {
        // Refills an existing object in place, using the same column order as the
        // constructor-based readEntity.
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

    @Override
    public Long updateKeyAfterInsert(CloudDevice entity, long rowId) {
        // Copies the SQLite row id into the entity after insert, so an entity inserted with a null
        // id gets the generated one, which is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CloudDevice entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CloudDevice entity) {
        // Unlike getKey, this reads the entity directly, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Loads the devices stored for the given user id. */
    public List<CloudDevice> queryByUserId(String userId) {
        // The lock lets only one thread build the shared query, and later callers find it already
        // set.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<CloudDevice> queryBuilder = queryBuilder();
                // eq(null) only places parameter 0 in the WHERE clause, and the real user id is
                // supplied on each call.
                queryBuilder.where(Properties.UserId.eq(null));
                query = queryBuilder.build();
            }
        }
        // On its owner thread the shared query is reused with reset parameters, other threads get their own copy
        Query<CloudDevice> currentQuery = query.forCurrentThread();
        // Parameter 0 is the USER_ID placeholder added above. Setting it on each call lets one
        // built query serve every user id.
        currentQuery.setParameter(0, userId);
        // list() runs the query and loads all matching rows at once.
        return currentQuery.list();
    }

}
