/*
 * The schema for bootstrap_db_properties: only the base key and value columns from
 * DatabaseCallback, in that order.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class BootstrapDbPropertiesTableSchema extends DatabaseTable {
    public static final ImmutableList COLUMNS = ImmutableList.of(DatabaseCallback.KEY_COLUMN, DatabaseCallback.VALUE_COLUMN);

    public BootstrapDbPropertiesTableSchema() {
        super("bootstrap_db_properties", COLUMNS);
    }
}
