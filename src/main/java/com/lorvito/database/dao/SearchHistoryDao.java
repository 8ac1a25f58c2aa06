/*
 * Converts SearchHistory objects to and from rows of SEARCH_HISTORY for greenDAO: an optional id,
 * a keyword and a time stored as a long. Both bindValues variants write statement indexes 1 to 3,
 * and both readEntity variants read cursor columns offset to offset+2, in the order set by
 * Properties, so all four must change together. A null id or keyword is left unbound and read back
 * as null. The time is always bound and is read without a null test.
 */
package com.lorvito.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.database.model.SearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.session.DaoSession;

/**
 * DAO for table "SEARCH_HISTORY".
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        /**
         * Typed as a primitive long, so TIME is INTEGER NOT NULL in the schema and is never null
         * here.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clears the previous entity's values, so a null keyword is stored as NULL and not as the
        // last keyword bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so AUTOINCREMENT assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // time is bound last, at index 3, that is ordinal 2 plus one.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Same binding for a plain Android SQLiteStatement, kept in step with the overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 2, the id is read from column 2 and time from column 4.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and a NULL keyword becomes null.
        SearchHistory entity = new SearchHistory(
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // Refills an existing object in the same column order as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    @Override
    public Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Gives a newly inserted entity the row id SQLite assigned, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
