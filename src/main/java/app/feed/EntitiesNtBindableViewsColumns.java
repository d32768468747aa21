/*
 * Column definitions for entities_nt_bindable_views. Every column except the autoincrement
 * internal_id is required: the BLOB view, the cache key, the type and the view id.
 */
package app.feed;

public final class EntitiesNtBindableViewsColumns {
    public static final Column2 bindableView = new Column2("bindable_view", "BLOB NOT NULL");
    public static final Column2 cacheKey = new Column2("cache_key", "TEXT NOT NULL");
    public static final Column2 internalId = new Column2("internal_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column2 type = new Column2("type", "TEXT NOT NULL");
    public static final Column2 viewId = new Column2("view_id", "TEXT NOT NULL");
}
