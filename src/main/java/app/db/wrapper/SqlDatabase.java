/*
 * Common contract over the platform and SQLCipher databases, letting storage code use either
 * backend through identical calls.
 */
package app.db.wrapper;

import android.database.Cursor;
import android.database.SQLException;

public interface SqlDatabase {
  Cursor rawQuery(String sql, String[] selectionArgs);
  SqlStatement compileStatement(String sql);
  Object getDatabase();
  void endTransaction();
  void execSQL(String sql) throws SQLException;
  boolean isDbLockedByCurrentThread();
  void beginTransaction();
  void setTransactionSuccessful();
}
