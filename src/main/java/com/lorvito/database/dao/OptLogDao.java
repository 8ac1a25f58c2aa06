/*
 * Maps OptLog entities to and from the OPT_LOG SQLite table through greenDAO. createTable defines
 * six columns, Properties describes the same columns by ordinal, bindValues copies an entity into
 * a prepared statement, and the readEntity and readKey methods rebuild fields from a cursor row. A
 * field at column index k is read from cursor position offset + k but bound at statement parameter
 * k + 1, because parameters are 1-based. SQLite fills the long _id key on insert, and
 * updateKeyAfterInsert copies it back into the entity.
 */
package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.OptLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.session.DaoSession;

public class OptLogDao extends AbstractDao<OptLog, Long> {

    /**
     * Must match the table name written into createTable's SQL; nothing derives one from the
     * other.
     */
    public static final String TABLENAME = "OPT_LOG";

    /**
     * Properties of entity OptLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable, and the last argument is the
         * SQL column name; only Id is flagged as primary key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Platform = new Property(1, String.class, "platform", false, "PLATFORM");
        public final static Property ReqParam = new Property(2, String.class, "reqParam", false, "REQ_PARAM");
        public final static Property ReqTime = new Property(3, String.class, "reqTime", false, "REQ_TIME");
        public final static Property ReqUrl = new Property(4, String.class, "reqUrl", false, "REQ_URL");
        public final static Property RetParam = new Property(5, String.class, "retParam", false, "RET_PARAM");
    }


    public OptLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on a database that already has the table makes
        // execSQL fail instead of skipping.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPT_LOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PLATFORM\" TEXT," + // 1: platform
                "\"REQ_PARAM\" TEXT," + // 2: reqParam
                "\"REQ_TIME\" TEXT," + // 3: reqTime
                "\"REQ_URL\" TEXT," + // 4: reqUrl
                "\"RET_PARAM\" TEXT);"); // 5: retParam
    }


    @Override
    public void bindValues(SQLiteStatement stmt, OptLog bean) {
        // Statements are reused, and null fields are simply left unbound below; without this clear
        // they would keep the previous entity's values instead of becoming NULL.
        stmt.clearBindings();
        Long id = bean.getId();
        // A null id leaves parameter 1 unbound, so the AUTOINCREMENT column receives a new row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String platform = bean.getPlatform();
        if (platform != null) {
            stmt.bindString(2, platform);
        }
        String reqParam = bean.getReqParam();
        if (reqParam != null) {
            stmt.bindString(3, reqParam);
        }
        String reqTime = bean.getReqTime();
        if (reqTime != null) {
            stmt.bindString(4, reqTime);
        }
        String reqUrl = bean.getReqUrl();
        // Parameter index is column index plus one: reqUrl is column 4, so it binds at 5.
        if (reqUrl != null) {
            stmt.bindString(5, reqUrl);
        }
        String retParam = bean.getRetParam();
        if (retParam != null) {
            stmt.bindString(6, retParam);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor; a NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, OptLog bean) {
        // Same binding as the SQLiteStatement overload; any column change must be made in both.
        stmt.clearBindings();
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String platform = bean.getPlatform();
        if (platform != null) {
            stmt.bindString(2, platform);
        }
        String reqParam = bean.getReqParam();
        if (reqParam != null) {
            stmt.bindString(3, reqParam);
        }
        String reqTime = bean.getReqTime();
        if (reqTime != null) {
            stmt.bindString(4, reqTime);
        }
        String reqUrl = bean.getReqUrl();
        if (reqUrl != null) {
            stmt.bindString(5, reqUrl);
        }
        String retParam = bean.getRetParam();
        if (retParam != null) {
            stmt.bindString(6, retParam);
        }
    }

    @Override
    public Long getKey(OptLog bean) {
        // A null bean yields a null key instead of throwing.
        return bean != null ? bean.getId() : null;
    }

    @Override
    public OptLog readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, id is read from column 2 and platform from column 3; every
        // column passes through isNull so SQL NULL stays null.
        OptLog bean = new OptLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // platform
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reqParam
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reqTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reqUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // retParam
        );
        return bean;
    }

    @Override
    public void readEntity(Cursor cursor, OptLog bean, int offset) {
        // Overwrites every field of an existing bean, including its id, using the same column
        // order as the constructor call above.
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setPlatform(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setReqParam(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bean.setReqTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        bean.setReqUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        bean.setRetParam(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public Long updateKeyAfterInsert(OptLog bean, long rowId) {
        // For an INTEGER PRIMARY KEY column, rowId is the _id value itself; if SQLite assigns 7,
        // the bean's id becomes 7 and 7 is returned.
        bean.setId(rowId);
        return rowId;
    }

    @Override
    public boolean hasKey(OptLog bean) {
        // Unlike getKey there is no null guard, so bean must be non-null; false means the id is
        // still null, as before a first insert.
        return bean.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
