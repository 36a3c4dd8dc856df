/*
 * A Closeable source of a writable SupportDatabase, with its name and a write-ahead-logging
 * switch.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
