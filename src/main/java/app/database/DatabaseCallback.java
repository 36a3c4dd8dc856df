/*
 * A hook handed a DatabaseHandle on creation, plus a name accessor.
 */
package app.database;

import dbframework.DatabaseHandle;

public interface DatabaseCallback {
    void onCreate(DatabaseHandle db);

    String getName();
}
