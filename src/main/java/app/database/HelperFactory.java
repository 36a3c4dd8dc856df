/*
 * Builds a DatabaseHelper from a given DatabaseConfiguration.
 */
package app.database;

public interface HelperFactory {
    DatabaseHelper create(DatabaseConfiguration configuration);
}
