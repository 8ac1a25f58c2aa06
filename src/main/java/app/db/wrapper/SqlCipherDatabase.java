/*
 * Adapts an SQLCipher SQLiteDatabase to the same SqlDatabase interface as the platform wrapper, so
 * encrypted and plain databases can be swapped behind one type. Each method forwards to the
 * wrapped SQLCipher instance, and queries still return the standard Cursor type.
 */
package app.db.wrapper;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlCipherDatabase implements SqlDatabase {
  public final SQLiteDatabase database;

  public SqlCipherDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public Cursor rawQuery(String sql, String[] selectionArgs) {
    return database.rawQuery(sql, selectionArgs);
  }

  /**
   * The result is wrapped in SqlCipherStatement so callers never touch SQLCipher statement types
   * directly.
   */
  @Override public SqlStatement compileStatement(String sql) {
    return new SqlCipherStatement(database.compileStatement(sql));
  }

  @Override public Object getDatabase() {
    return database;
  }

  @Override public void endTransaction() {
    database.endTransaction();
  }

  @Override public void execSQL(String sql) throws SQLException {
    database.execSQL(sql);
  }

  @Override public boolean isDbLockedByCurrentThread() {
    return database.isDbLockedByCurrentThread();
  }

  @Override public void beginTransaction() {
    database.beginTransaction();
  }

  @Override public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }
}
