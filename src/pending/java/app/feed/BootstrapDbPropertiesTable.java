/*
 * Ties the table name bootstrap_db_properties to a given SearchBootstrapDb through
 * DatabaseCallback.
 */
package app.feed;

public final class BootstrapDbPropertiesTable extends DatabaseCallback {
    public BootstrapDbPropertiesTable(SearchBootstrapDb searchBootstrapDb) {
        super(searchBootstrapDb, "bootstrap_db_properties");
    }
}
