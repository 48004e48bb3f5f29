/*
 * Declares a closable prepared statement whose query call returns a SqlCursor.
 */
package app.database.sql;

public interface SqlStatement extends AutoCloseable {
    SqlCursor query(String sql);
}
