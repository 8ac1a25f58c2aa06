/*
 * Adapts the platform SQLiteDatabase to the SqlDatabase interface, so storage code can run
 * queries, compiled statements and transactions without depending on the concrete database class.
 * Every method forwards directly to the wrapped instance.
 */
package app.db.wrapper;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class AndroidDatabase implements SqlDatabase {
  public final SQLiteDatabase database;

  public AndroidDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public Cursor rawQuery(String sql, String[] selectionArgs) {
    return database.rawQuery(sql, selectionArgs);
  }

  /**
   * The compiled platform statement is wrapped in AndroidStatement so callers keep working through
   * SqlStatement; any SQL error raised while compiling passes through unchanged.
   */
  @Override public SqlStatement compileStatement(String sql) {
    return new AndroidStatement(database.compileStatement(sql));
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
