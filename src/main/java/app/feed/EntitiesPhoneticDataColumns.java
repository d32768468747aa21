/*
 * Column definitions for entities_phonetic_data: the owning entity id and required TEXT indexed
 * data.
 */
package app.feed;

public final class EntitiesPhoneticDataColumns {
    public static final Column2 entityInternalId = new Column2("entity_internal_id", "INTEGER NOT NULL");
    public static final Column2 indexedData = new Column2("indexed_data", "TEXT NOT NULL");
}
