package app.feed;

import android.database.Cursor;

/** The columns of the prefetch database's table browser_prefetch_cache. */
public enum PrefetchDbColumns {
    KEY("key"),
    URL("url"),
    HEADERS("headers"),
    PRIORITY("priority");

    public final String name;

    PrefetchDbColumns(String name) {
        this.name = name;
    }

    public int indexIn(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
