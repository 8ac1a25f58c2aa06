/*
 * Common contract over compiled platform and SQLCipher statements: bind values, execute, then
 * close.
 */
package app.db.wrapper;

public interface SqlStatement {
  long executeInsert();
  Object getStatement();
  void execute();
  void bindDouble(int index, double x);
  void bindLong(int index, long x);
  void bindString(int index, String x);
  void clearBindings();
  void close();
}
