/*
 * Ties the five DAOs to one schema at version 11. OpenHelper creates every table in a new
 * database, and DevOpenHelper handles an upgrade by dropping all five tables and creating them
 * again. The DaoMaster constructor registers each DAO class, so newSession can pass their configs
 * to a DaoSession. The version number 11 appears in both helper constructors and in the DaoMaster
 * constructor, and all three must change together. Two tables come from their DAOs' own
 * createTable methods, and the other three are created here with literal SQL.
 */
package com.lorvito.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import database.session.DaoSession;

/**
 * Master of DAO (schema version 11): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // 11 is the schema version. Opening a file stored at a lower version makes the helper
            // call onUpgrade.
            super(context, name, 11);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 11);
        }

        @Override
        public void onCreate(Database db) {
            // Column order and NOT NULL flags match CloudDeviceDao: its int properties become
            // INTEGER NOT NULL, and its nullable fields are plain columns.
            db.execSQL("CREATE TABLE " + ""
                    + "\"CLOUD_DEVICE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"NAME\" TEXT,\"DEVICE_MAC\" TEXT,\"URL_ADDR\" TEXT,\"CHANNEL_TYPE\" INTEGER NOT NULL ,\"IS_ACTIVE\" INTEGER NOT NULL ,\"MAC\" TEXT,\"DEVICE_TYPE\" TEXT,\"DEVICE_NAME\" TEXT,\"IS_ONLINE\" INTEGER NOT NULL ,\"IS_CURRENT_USED\" INTEGER NOT NULL ,\"ROLE\" INTEGER NOT NULL );");
            OptLogDao.createTable(db, false);
            // USER_ID is UNIQUE, so SQLite rejects a second row with the same user id.
            db.execSQL("CREATE TABLE " + ""
                    + "\"USER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT UNIQUE ,\"NICKNAME\" TEXT,\"MOBILE\" TEXT,\"PORTRAIT\" TEXT,\"ROLE\" INTEGER NOT NULL ,\"TOTAL_SPACE\" TEXT,\"USED_SPACE\" TEXT,\"IF_BIND_QQ\" INTEGER NOT NULL ,\"IF_BIND_SINA\" INTEGER NOT NULL ,\"IF_BIND_WX\" INTEGER NOT NULL ,\"IS_ADMIN\" INTEGER NOT NULL ,\"MEMBER_TYPE\" INTEGER NOT NULL ,\"SVIP_EXPIRED\" INTEGER NOT NULL ,\"VIP_EXPIRED\" INTEGER NOT NULL ,\"TOKEN\" TEXT,\"LOGIN_TYPE\" INTEGER NOT NULL ,\"IS_LOGIN\" INTEGER NOT NULL ,\"LOGIN_TIME\" INTEGER NOT NULL ,\"SERVICE_PHONE\" TEXT,\"TIMEZONE\" TEXT);");
            db.execSQL("CREATE TABLE " + ""
                    + "\"SEARCH_HISTORY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEYWORD\" TEXT,\"TIME\" INTEGER NOT NULL );");
            // The unique index lets a keyword appear only once in SEARCH_HISTORY, and a plain
            // insert of a repeated keyword fails.
            db.execSQL("CREATE UNIQUE INDEX " + ""
                    + "IDX_SEARCH_HISTORY_KEYWORD ON \"SEARCH_HISTORY\" (\"KEYWORD\" ASC);");
            StatisticsDao.createTable(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // An upgrade from any oldVersion loses all stored rows. IF EXISTS keeps a drop from
            // failing when that table was never created.
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"CLOUD_DEVICE\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"OPT_LOG\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"USER\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"SEARCH_HISTORY\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"STATISTICS\"");
            // Recreates the schema the same way a new install does.
            onCreate(db);
        }
    }

    public DaoMaster(Database db) {
        super(db, 11);
        // A DAO must be registered here for newSession to supply its config.
        registerDaoClass(CloudDeviceDao.class);
        registerDaoClass(OptLogDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(StatisticsDao.class);
    }

    public DaoSession newSession() {
        // With session identity scope, loading the same key twice in one session returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
