/*
 * Declares a connection that turns SQL text into a prepared SqlStatement.
 */
package app.database.sql;

public interface SqlConnection {
    SqlStatement prepare(String sql);
}
