/*
 * Adapts an SQLCipher SQLiteStatement to SqlStatement by forwarding each call to the wrapped
 * statement. Instances come from SqlCipherDatabase.compileStatement.
 */
package app.db.wrapper;

import net.sqlcipher.database.SQLiteStatement;

public class SqlCipherStatement implements SqlStatement {
  public final SQLiteStatement statement;

  public SqlCipherStatement(SQLiteStatement statement) {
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
   * Indexes follow SQLite numbering, where the first placeholder is 1.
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
   * Releases the compiled statement; it should not be used afterwards.
   */
  @Override public void close() {
    statement.close();
  }
}
