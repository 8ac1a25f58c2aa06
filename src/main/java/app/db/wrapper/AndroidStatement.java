/*
 * Adapts a compiled platform SQLiteStatement to the SqlStatement interface by forwarding each call
 * to the wrapped statement. Instances come from AndroidDatabase.compileStatement.
 */
package app.db.wrapper;

import android.database.sqlite.SQLiteStatement;

public class AndroidStatement implements SqlStatement {
  public final SQLiteStatement statement;

  public AndroidStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  @Override public long executeInsert() {
    return statement.executeInsert();
  }

  @Override public Object getStatement() {
    return statement;
  }

  @Override public void execute() {
    statement.execute();
  }

  /**
   * Indexes follow SQLite numbering, where the first placeholder is 1, not 0.
   */
  @Override public void bindDouble(int index, double x) {
    statement.bindDouble(index,x);
  }

  @Override public void bindLong(int index, long x) {
    statement.bindLong(index,x);
  }

  @Override public void bindString(int index, String x) {
    statement.bindString(index,x);
  }

  @Override public void clearBindings() {
    statement.clearBindings();
  }

  /**
   * Releases the compiled statement; after this it should not be bound or executed again.
   */
  @Override public void close() {
    statement.close();
  }
}
