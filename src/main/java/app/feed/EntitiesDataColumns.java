/*
 * Column definitions for entities_data: a required BLOB payload and the required id of the owning
 * entity.
 */
package app.feed;

public final class EntitiesDataColumns {
    public static final Column2 indexedData = new Column2("indexed_data", "BLOB NOT NULL");
    public static final Column2 entityInternalId = new Column2("entity_internal_id", "INTEGER NOT NULL");
}
