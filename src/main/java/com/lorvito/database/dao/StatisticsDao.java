/*
 * Maps Statistics entities to and from the twenty-column STATISTICS SQLite table through greenDAO.
 * createTable fixes the column order, and Properties names each column with the same ordinal.
 * bindValues copies an entity into a prepared statement at parameter ordinal + 1, and readEntity
 * builds or refreshes an entity from cursor column offset + ordinal. Object-typed fields (the Long
 * id and the Strings) may be null and map to nullable columns. The double, int and long fields map
 * to NOT NULL columns and are bound and read without any null check. SQLite assigns the _id key on
 * insert, and updateKeyAfterInsert copies it back.
 */
package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.Statistics;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.session.DaoSession;

public class StatisticsDao extends AbstractDao<Statistics, Long> {

    /**
     * Must match the table name written into createTable's SQL; the two are kept in step by hand.
     */
    public static final String TABLENAME = "STATISTICS";

    /**
     * Properties of entity Statistics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 19 follow createTable's column order; the Java type (boxed Long and String
         * versus primitive double, int, long) tracks which columns are declared NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property SourcePage = new Property(2, String.class, "sourcePage", false, "SOURCE_PAGE");
        public final static Property Ipv4 = new Property(3, String.class, "ipv4", false, "IPV4");
        public final static Property Ipv6 = new Property(4, String.class, "ipv6", false, "IPV6");
        /**
         * Lnt and Lng are primitive doubles stored in REAL columns, so the entity never holds null
         * for them.
         */
        public final static Property Lnt = new Property(5, double.class, "lnt", false, "LNT");
        public final static Property Lng = new Property(6, double.class, "lng", false, "LNG");
        public final static Property Mac = new Property(7, String.class, "mac", false, "MAC");
        public final static Property AppVersion = new Property(8, String.class, "appVersion", false, "APP_VERSION");
        /**
         * Platform is an int here, while OPT_LOG keeps a String platform column; the two tables
         * share no mapping.
         */
        public final static Property Platform = new Property(9, int.class, "platform", false, "PLATFORM");
        public final static Property DeviceId = new Property(10, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property PageName = new Property(11, String.class, "pageName", false, "PAGE_NAME");
        public final static Property ChannelId = new Property(12, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property MobileModel = new Property(13, String.class, "mobileModel", false, "MOBILE_MODEL");
        public final static Property PageLevel = new Property(14, int.class, "pageLevel", false, "PAGE_LEVEL");
        public final static Property TimeZone = new Property(15, int.class, "timeZone", false, "TIME_ZONE");
        public final static Property Params = new Property(16, String.class, "params", false, "PARAMS");
        /**
         * CreateTime and UpdateTime are long values kept in INTEGER columns; this class neither
         * sets nor converts them, so their unit is whatever the entity holds.
         */
        public final static Property CreateTime = new Property(17, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(18, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ReqTime = new Property(19, String.class, "reqTime", false, "REQ_TIME");
    }


    /**
     * Hands the table configuration and owning session to AbstractDao, which calls the overrides
     * below.
     */
    public StatisticsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails when STATISTICS already exists instead of skipping
        // creation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-backed columns carry NOT NULL, matching bindValues binding them
        // unconditionally; the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SOURCE_PAGE\" TEXT," + // 2: sourcePage
                "\"IPV4\" TEXT," + // 3: ipv4
                "\"IPV6\" TEXT," + // 4: ipv6
                "\"LNT\" REAL NOT NULL ," + // 5: lnt
                "\"LNG\" REAL NOT NULL ," + // 6: lng
                "\"MAC\" TEXT," + // 7: mac
                "\"APP_VERSION\" TEXT," + // 8: appVersion
                "\"PLATFORM\" INTEGER NOT NULL ," + // 9: platform
                "\"DEVICE_ID\" TEXT," + // 10: deviceId
                "\"PAGE_NAME\" TEXT," + // 11: pageName
                "\"CHANNEL_ID\" TEXT," + // 12: channelId
                "\"MOBILE_MODEL\" TEXT," + // 13: mobileModel
                "\"PAGE_LEVEL\" INTEGER NOT NULL ," + // 14: pageLevel
                "\"TIME_ZONE\" INTEGER NOT NULL ," + // 15: timeZone
                "\"PARAMS\" TEXT," + // 16: params
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 17: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 18: updateTime
                "\"REQ_TIME\" TEXT);"); // 19: reqTime
    }


    @Override
    public void bindValues(SQLiteStatement stmt, Statistics bean) {
        // Statements are reused, and null String fields are left unbound below; clearing first
        // makes them NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
        Long id = bean.getId();
        // A null id leaves parameter 1 unbound so the AUTOINCREMENT column assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = bean.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String sourcePage = bean.getSourcePage();
        if (sourcePage != null) {
            stmt.bindString(3, sourcePage);
        }
        String ipv4 = bean.getIpv4();
        if (ipv4 != null) {
            stmt.bindString(4, ipv4);
        }
        String ipv6 = bean.getIpv6();
        if (ipv6 != null) {
            stmt.bindString(5, ipv6);
        }
        // Primitive fields are bound unconditionally, so no NOT NULL column is ever left unbound;
        // a default 0.0 or 0 is stored as is.
        stmt.bindDouble(6, bean.getLnt());
        stmt.bindDouble(7, bean.getLng());
        String mac = bean.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
        String appVersion = bean.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(9, appVersion);
        }
        // platform is column 9 and so binds at parameter 10; every index here is the column index
        // plus one.
        stmt.bindLong(10, bean.getPlatform());
        String deviceId = bean.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(11, deviceId);
        }
        String pageName = bean.getPageName();
        if (pageName != null) {
            stmt.bindString(12, pageName);
        }
        String channelId = bean.getChannelId();
        if (channelId != null) {
            stmt.bindString(13, channelId);
        }
        String mobileModel = bean.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(14, mobileModel);
        }
        stmt.bindLong(15, bean.getPageLevel());
        stmt.bindLong(16, bean.getTimeZone());
        String params = bean.getParams();
        if (params != null) {
            stmt.bindString(17, params);
        }
        // createTime and updateTime are written exactly as the bean holds them; this DAO does not
        // stamp either one.
        stmt.bindLong(18, bean.getCreateTime());
        stmt.bindLong(19, bean.getUpdateTime());
        String reqTime = bean.getReqTime();
        // reqTime, the last column (index 19), binds at parameter 20, which is the highest
        // parameter index this method uses.
        if (reqTime != null) {
            stmt.bindString(20, reqTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Statistics bean) {
        // Mirrors the SQLiteStatement overload parameter for parameter; a column added or
        // reordered must be changed in both methods.
        stmt.clearBindings();
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = bean.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String sourcePage = bean.getSourcePage();
        if (sourcePage != null) {
            stmt.bindString(3, sourcePage);
        }
        String ipv4 = bean.getIpv4();
        if (ipv4 != null) {
            stmt.bindString(4, ipv4);
        }
        String ipv6 = bean.getIpv6();
        if (ipv6 != null) {
            stmt.bindString(5, ipv6);
        }
        stmt.bindDouble(6, bean.getLnt());
        stmt.bindDouble(7, bean.getLng());
        String mac = bean.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
        String appVersion = bean.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(9, appVersion);
        }
        stmt.bindLong(10, bean.getPlatform());
        String deviceId = bean.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(11, deviceId);
        }
        String pageName = bean.getPageName();
        if (pageName != null) {
            stmt.bindString(12, pageName);
        }
        String channelId = bean.getChannelId();
        if (channelId != null) {
            stmt.bindString(13, channelId);
        }
        String mobileModel = bean.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(14, mobileModel);
        }
        stmt.bindLong(15, bean.getPageLevel());
        stmt.bindLong(16, bean.getTimeZone());
        String params = bean.getParams();
        if (params != null) {
            stmt.bindString(17, params);
        }
        stmt.bindLong(18, bean.getCreateTime());
        stmt.bindLong(19, bean.getUpdateTime());
        String reqTime = bean.getReqTime();
        if (reqTime != null) {
            stmt.bindString(20, reqTime);
        }
    }

    @Override
    public Long getKey(Statistics bean) {
        // A null bean yields a null key instead of throwing.
        return bean != null ? bean.getId() : null;
    }

    @Override
    public Statistics readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so SQL NULL becomes a null field, while NOT NULL
        // columns are read straight into primitives; with offset 0, ipv6 comes from column 4 and
        // platform from column 9 via getInt.
        Statistics bean = new Statistics(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sourcePage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ipv4
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ipv6
            cursor.getDouble(offset + 5), // lnt
            cursor.getDouble(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mac
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appVersion
            cursor.getInt(offset + 9), // platform
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pageName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // channelId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mobileModel
            cursor.getInt(offset + 14), // pageLevel
            cursor.getInt(offset + 15), // timeZone
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // params
            cursor.getLong(offset + 17), // createTime
            cursor.getLong(offset + 18), // updateTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // reqTime
        );
        return bean;
    }

    @Override
    public void readEntity(Cursor cursor, Statistics bean, int offset) {
        // Overwrites all twenty fields of an existing bean, including id, in the same column order
        // as the constructor call above.
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setSourcePage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bean.setIpv4(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        bean.setIpv6(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        bean.setLnt(cursor.getDouble(offset + 5));
        bean.setLng(cursor.getDouble(offset + 6));
        bean.setMac(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        bean.setAppVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        bean.setPlatform(cursor.getInt(offset + 9));
        bean.setDeviceId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        bean.setPageName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        bean.setChannelId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        bean.setMobileModel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        bean.setPageLevel(cursor.getInt(offset + 14));
        bean.setTimeZone(cursor.getInt(offset + 15));
        bean.setParams(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        bean.setCreateTime(cursor.getLong(offset + 17));
        bean.setUpdateTime(cursor.getLong(offset + 18));
        bean.setReqTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    public Long updateKeyAfterInsert(Statistics bean, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowId equals _id; if SQLite assigns 12, the
        // bean's id becomes 12 and 12 is returned.
        bean.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(Statistics bean) {
        // Unlike getKey there is no null guard, so bean must be non-null; false means the id is
        // still null, as before a first insert.
        return bean.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
