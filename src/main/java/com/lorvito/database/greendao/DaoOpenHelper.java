/*
 * Upgrades the app's SQLite schema step by step when the stored version is older than the current
 * one. onUpgrade first runs the parent upgrade, then calls one step per version passed. Each step
 * adds columns to CLOUD_DEVICE, USER or STATISTICS, or creates the statistics or operation log
 * table. Columns are added rather than tables rebuilt, so existing rows are kept. Any ADD COLUMN
 * that throws SQLiteException, for instance because the column is already there, is skipped so the
 * rest of the chain still runs.
 */
package com.lorvito.database.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.lorvito.database.dao.CloudDeviceDao;
import com.lorvito.database.dao.DaoMaster;
import com.lorvito.database.dao.OptLogDao;
import com.lorvito.database.dao.StatisticsDao;
import com.lorvito.database.dao.UserDao;

/**
 * @desc : 数据库更新操作辅助类
 */
public class DaoOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Both constructors only forward to DaoMaster.OpenHelper; the second also passes a cursor
     * factory.
     */
    public DaoOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Step i moves the schema from version i to i + 1, and the loop runs the steps in
        // ascending order. For example, oldVersion 3 and newVersion 6 give i = 3, 4, 5, running
        // 3To4, 4To5 and 5To6. Equal versions run nothing, and values with no case, such as 0 or
        // 11, are passed over.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1: {
                    onUpgradeVersion1To2(db);
                    break;
                }
                case 2: {
                    onUpgradeVersion2To3(db);
                    break;
                }
                case 3: {
                    onUpgradeVersion3To4(db);
                    break;
                }
                case 4: {
                    onUpgradeVersion4To5(db);
                    break;
                }
                case 5: {
                    onUpgradeVersion5To6(db);
                    break;
                }
                case 6: {
                    onUpgradeVersion6To7(db);
                    break;
                }
                case 7: {
                    onUpgradeVersion7To8(db);
                    break;
                }
                case 8: {
                    onUpgradeVersion8To9(db);
                    break;
                }
                case 9: {
                    onUpgradeVersion9To10(db);
                    break;
                }
                case 10: {
                    onUpgradeVersion10To11(db);
                    break;
                }
            }
        }
    }

    // add 'role' column
    public void onUpgradeVersion10To11(SQLiteDatabase db) {
        // INTEGER DEFAULT 0 gives existing rows 0 in the new column rather than NULL.
        String altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.Role.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion1To2(SQLiteDatabase db) {
        String altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.ChannelType.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion2To3(SQLiteDatabase db) {
        // The varchar column has no default, so users saved before this step hold NULL here, which
        // UserDao reads back as a null servicePhone.
        String altTableSql = "ALTER TABLE " + UserDao.TABLENAME + " ADD COLUMN "
                + UserDao.Properties.ServicePhone.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion3To4(SQLiteDatabase db) {
        // The true argument makes greenDAO create the table only if it does not exist yet, so
        // running this step on a database that already has the table leaves it unchanged.
        StatisticsDao.createTable(wrap(db), true);
    }

    public void onUpgradeVersion4To5(SQLiteDatabase db) {
        // Uses the same create-if-missing call, this time for the operation log table.
        OptLogDao.createTable(wrap(db), true);
    }
    public void onUpgradeVersion5To6(SQLiteDatabase db) {
        // As in the servicePhone step, older USER rows get NULL timezone values.
        String altTableSql = "ALTER TABLE " + UserDao.TABLENAME + " ADD COLUMN "
                + UserDao.Properties.Timezone.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }
    public void onUpgradeVersion6To7(SQLiteDatabase db) {
        String altTableSql = "ALTER TABLE " + "STATISTICS" + " ADD COLUMN "
                + StatisticsDao.Properties.ReqTime.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion7To8(SQLiteDatabase db) {
        // Each of the three columns is added in its own try, so a failure on one, such as the
        // column already existing, does not stop the next.
        String altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.IsActive.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }

        altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.Mac.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }

        altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.DeviceType.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion8To9(SQLiteDatabase db) {
        // These three INTEGER DEFAULT 0 columns back UserDao's primitive int fields, so existing
        // users load with 0 for member type and for both expiry values.
        String altTableSql = "ALTER TABLE " + UserDao.TABLENAME + " ADD COLUMN "
                + UserDao.Properties.MemberType.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }

        altTableSql = "ALTER TABLE " + UserDao.TABLENAME + " ADD COLUMN "
                + UserDao.Properties.VipExpired.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
        altTableSql = "ALTER TABLE " + UserDao.TABLENAME + " ADD COLUMN "
                + UserDao.Properties.SvipExpired.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }

    public void onUpgradeVersion9To10(SQLiteDatabase db) {
        String altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.IsOnline.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }

        altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.DeviceName.columnName + " varchar ";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }

        altTableSql = "ALTER TABLE " + "CLOUD_DEVICE" + " ADD COLUMN "
                + CloudDeviceDao.Properties.IsCurrentUsed.columnName + " INTEGER DEFAULT 0";
        try {
            db.execSQL(altTableSql);
        } catch (SQLiteException e) {
        }
    }
}
