/*
 * Column definitions for entities_serialized. fbid is UNIQUE but nullable, so SQLite lets many
 * rows leave it NULL.
 */
package app.feed;

public final class EntitiesSerializedColumns {
    public static final Column2 cost = new Column2("cost", "DOUBLE NOT NULL");
    public static final Column2 fbid = new Column2("fbid", "TEXT UNIQUE");
    public static final Column2 internalId = new Column2("internal_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column2 serializedData = new Column2("serialized_data", "BLOB NOT NULL");
}
