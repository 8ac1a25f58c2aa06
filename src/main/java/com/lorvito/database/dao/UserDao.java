/*
 * Maps User objects to and from rows of the USER table for greenDAO's AbstractDao, using a
 * nullable Long id as the key. The base class drives it: inserts and updates fill a statement
 * through one of the two bindValues overloads, and loads turn a cursor row into a User through
 * readEntity. After an insert, updateKeyAfterInsert writes the new row id back into the object.
 * Column order is shared by Properties, the bind indexes and the cursor offsets, so they must all
 * change together. Entities receive the DAO's session through attachEntity.
 */
package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.session.DaoSession;

/** DAO for table "USER". */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The table name is a constant so that schema code, such as the upgrade steps in
     * DaoOpenHelper, builds its ALTER TABLE statements against the same name this DAO uses.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position. The bind index is one more than it,
         * and cursor reads use offset plus it. Adding or reordering a property means updating both
         * bindValues overloads, the constructor call in readEntity, and the other readEntity together.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public static final Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public static final Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public static final Property Portrait = new Property(4, String.class, "portrait", false, "PORTRAIT");
        /**
         * Role and the other int, long and boolean properties map to primitive fields, so they are
         * always bound and read without a null check; only the String columns and the Long id can
         * hold NULL.
         */
        public static final Property Role = new Property(5, int.class, "role", false, "ROLE");
        public static final Property TotalSpace = new Property(6, String.class, "totalSpace", false, "TOTAL_SPACE");
        public static final Property UsedSpace = new Property(7, String.class, "usedSpace", false, "USED_SPACE");
        public static final Property IfBindQq = new Property(8, int.class, "ifBindQq", false, "IF_BIND_QQ");
        public static final Property IfBindSina = new Property(9, int.class, "ifBindSina", false, "IF_BIND_SINA");
        public static final Property IfBindWx = new Property(10, int.class, "ifBindWx", false, "IF_BIND_WX");
        /**
         * Boolean properties are stored as integers: bindValues writes 1 for true and 0 for false,
         * and both readEntity methods turn any non-zero value back into true.
         */
        public static final Property IsAdmin = new Property(11, boolean.class, "isAdmin", false, "IS_ADMIN");
        public static final Property MemberType = new Property(12, int.class, "memberType", false, "MEMBER_TYPE");
        public static final Property SvipExpired = new Property(13, int.class, "svipExpired", false, "SVIP_EXPIRED");
        public static final Property VipExpired = new Property(14, int.class, "vipExpired", false, "VIP_EXPIRED");
        public static final Property Token = new Property(15, String.class, "token", false, "TOKEN");
        public static final Property LoginType = new Property(16, int.class, "loginType", false, "LOGIN_TYPE");
        public static final Property IsLogin = new Property(17, boolean.class, "isLogin", false, "IS_LOGIN");
        public static final Property LoginTime = new Property(18, long.class, "loginTime", false, "LOGIN_TIME");
        public static final Property ServicePhone = new Property(19, String.class, "servicePhone", false, "SERVICE_PHONE");
        public static final Property Timezone = new Property(20, String.class, "timezone", false, "TIMEZONE");
    }

    /**
     * This is the same session passed to the superclass, and attachEntity hands it to each entity.
     */
    public DaoSession daoSession;

    /**
     * Passes the session to AbstractDao and also keeps it in daoSession so that attachEntity can
     * hand it on.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, User entity) {
        // Clearing first matters because a statement may be reused for many entities; without it,
        // a column left unbound below for a null field would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so _id gets NULL and the key is left to the insert, whose row
        // id updateKeyAfterInsert then copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(5, portrait);
        }
        // Primitive getters cannot return null, so these are bound unconditionally; for example, a
        // role of 2 binds 2 at index 6.
        stmt.bindLong(6, entity.getRole());
 
        String totalSpace = entity.getTotalSpace();
        if (totalSpace != null) {
            stmt.bindString(7, totalSpace);
        }
 
        String usedSpace = entity.getUsedSpace();
        if (usedSpace != null) {
            stmt.bindString(8, usedSpace);
        }
        stmt.bindLong(9, entity.getIfBindQq());
        stmt.bindLong(10, entity.getIfBindSina());
        stmt.bindLong(11, entity.getIfBindWx());
        // For example, getIsAdmin() returning true binds 1 at index 12, which readEntity reads
        // back at offset + 11 as non-zero, that is, true.
        stmt.bindLong(12, entity.getIsAdmin() ? 1L : 0L);
        stmt.bindLong(13, entity.getMemberType());
        stmt.bindLong(14, entity.getSvipExpired());
        stmt.bindLong(15, entity.getVipExpired());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(16, token);
        }
        stmt.bindLong(17, entity.getLoginType());
        stmt.bindLong(18, entity.getIsLogin() ? 1L: 0L);
        stmt.bindLong(19, entity.getLoginTime());
 
        String servicePhone = entity.getServicePhone();
        if (servicePhone != null) {
            stmt.bindString(20, servicePhone);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(21, timezone);
        }
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, User entity) {
        // Binds exactly like the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper; the two must keep identical indexes and null handling, or
        // rows written by one path would read back differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(5, portrait);
        }
        stmt.bindLong(6, entity.getRole());
 
        String totalSpace = entity.getTotalSpace();
        if (totalSpace != null) {
            stmt.bindString(7, totalSpace);
        }
 
        String usedSpace = entity.getUsedSpace();
        if (usedSpace != null) {
            stmt.bindString(8, usedSpace);
        }
        stmt.bindLong(9, entity.getIfBindQq());
        stmt.bindLong(10, entity.getIfBindSina());
        stmt.bindLong(11, entity.getIfBindWx());
        stmt.bindLong(12, entity.getIsAdmin() ? 1L : 0L);
        stmt.bindLong(13, entity.getMemberType());
        stmt.bindLong(14, entity.getSvipExpired());
        stmt.bindLong(15, entity.getVipExpired());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(16, token);
        }
        stmt.bindLong(17, entity.getLoginType());
        stmt.bindLong(18, entity.getIsLogin() ? 1L: 0L);
        stmt.bindLong(19, entity.getLoginTime());
 
        String servicePhone = entity.getServicePhone();
        if (servicePhone != null) {
            stmt.bindString(20, servicePhone);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(21, timezone);
        }
    }

    /** Reads the primary key at the given column offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, hence offset + 0; a NULL there yields a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates a new User from the columns at the given offset. */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments go to User's constructor in Properties position order; nullable columns are
        // checked with isNull first so a NULL comes back as null, while primitive columns are read
        // directly. For a query over this table alone the offset is 0, and a non-zero offset reads
        // the same layout starting further along the row.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // portrait
            cursor.getInt(offset + 5), // role
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // totalSpace
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // usedSpace
            cursor.getInt(offset + 8), // ifBindQq
            cursor.getInt(offset + 9), // ifBindSina
            cursor.getInt(offset + 10), // ifBindWx
            cursor.getShort(offset + 11) != 0, // isAdmin
            cursor.getInt(offset + 12), // memberType
            cursor.getInt(offset + 13), // svipExpired
            cursor.getInt(offset + 14), // vipExpired
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // token
            cursor.getInt(offset + 16), // loginType
            cursor.getShort(offset + 17) != 0, // isLogin
            cursor.getLong(offset + 18), // loginTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // servicePhone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // timezone
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place instead of creating one, overwriting every field with
        // the row's values and setting fields to null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPortrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRole(cursor.getInt(offset + 5));
        entity.setTotalSpace(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUsedSpace(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIfBindQq(cursor.getInt(offset + 8));
        entity.setIfBindSina(cursor.getInt(offset + 9));
        entity.setIfBindWx(cursor.getInt(offset + 10));
        entity.setIsAdmin(cursor.getShort(offset + 11) != 0);
        entity.setMemberType(cursor.getInt(offset + 12));
        entity.setSvipExpired(cursor.getInt(offset + 13));
        entity.setVipExpired(cursor.getInt(offset + 14));
        entity.setToken(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLoginType(cursor.getInt(offset + 16));
        entity.setIsLogin(cursor.getShort(offset + 17) != 0);
        entity.setLoginTime(cursor.getLong(offset + 18));
        entity.setServicePhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTimezone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(User entity, long rowId) {
        // The row id returned by the insert becomes both the entity's id and its key; for example,
        // an insert returning row id 7 leaves getId() at 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's id, or null for a null entity. */
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert;
        // a new User with a null id returns false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing User rows may be updated through this DAO,
        // and final keeps subclasses from changing that.
        return true;
    }

    /** Hands the DAO session to the entity. */
    @Override
    public void attachEntity(User entity) {
        entity.__setDaoSession(daoSession);
    }

}
