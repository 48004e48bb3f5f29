/*
 * Declares a closable cursor that binds parameters by index, steps rows with next, and reads typed
 * column values.
 */
package app.database.sql;

public interface SqlCursor extends AutoCloseable {
    String getString(int index);

    boolean next();

    void bindLong(int index, long value);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void bindString(int index, String value);

    void reset();
}
