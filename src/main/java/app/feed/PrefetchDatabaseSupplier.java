/*
 * Creates and versions the SQLite file of prefetched page records; get returns a writable handle,
 * running onCreate on first open.
 */
package app.feed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The prefetch database (binding 17168): one table of the prefetched pages, by key. */
public final class PrefetchDatabaseSupplier extends SQLiteOpenHelper {
    public static final String TABLE = "browser_prefetch_cache";

    public PrefetchDatabaseSupplier(Context context) {
        super(context, "browser_prefetch.db", null, 1);
    }

    public SQLiteDatabase get() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so replacing on conflict keeps one row per key; priority
        // defaults to 1.
        db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, url TEXT NOT NULL, headers TEXT, priority INTEGER NOT NULL DEFAULT 1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades discard every stored row rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
