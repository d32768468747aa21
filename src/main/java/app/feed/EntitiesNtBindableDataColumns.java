/*
 * Column definitions for entities_nt_bindable_data: an autoincrement key, a unique required fbid,
 * required name, type and cost, and a bindable_data BLOB that may be null.
 */
package app.feed;

public final class EntitiesNtBindableDataColumns {
    public static final Column2 internalId = new Column2("internal_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column2 fbid = new Column2("fbid", "TEXT UNIQUE NOT NULL");
    public static final Column2 name = new Column2("name", "TEXT NOT NULL");
    public static final Column2 type = new Column2("type", "TEXT NOT NULL");
    public static final Column2 cost = new Column2("cost", "DOUBLE NOT NULL");
    public static final Column2 bindableData = new Column2("bindable_data", "BLOB");
}
