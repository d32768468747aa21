/*
 * Each write gets the database from the supplier found through the accessor's provider and then
 * runs inside the shared lock, so deletes and inserts through this service do not interleave.
 */
package app.feed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Writes the prefetch database (binding 17170), under one lock with its readers. */
public final class PrefetchDbService {
    public final Object lock = new Object();
    public final PrefetchDbAccessor dbAccessor;
    public final ErrorReporter2 errorReporter;

    public PrefetchDbService(InjectorContext injector) {
        this.dbAccessor = new PrefetchDbAccessor(injector);
        this.errorReporter = ServiceLocator2.getService(0, 41602, injector);
    }

    private SQLiteDatabase database() {
        return ((PrefetchDatabaseSupplier) ServiceLocator2.get(0, 17168, dbAccessor.injector)).get();
    }

    /** Forgets every recorded page: their files are gone, so the cache starts over. */
    public void resetInitializeMarker() {
        synchronized (lock) {
            // A null where clause deletes every row.
            database().delete(PrefetchDatabaseSupplier.TABLE, null, null);
        }
    }

    public void deleteEntry(String key, String url) {
        synchronized (lock) {
            // Removes rows matching either the key or the url, so one call may delete several
            // rows.
            database().delete(PrefetchDatabaseSupplier.TABLE, "key = ? OR url = ?", new String[] {key, url});
        }
    }

    public void putEntry(String key, String url, ResponseHeaders headers, int priority) {
        // The values are built outside the lock; only the database call needs it.
        ContentValues values = new ContentValues();
        values.put(PrefetchDbColumns.KEY.name, key);
        values.put(PrefetchDbColumns.URL.name, url);
        values.put(PrefetchDbColumns.HEADERS.name, headers == null ? null : headers.serialize());
        values.put(PrefetchDbColumns.PRIORITY.name, priority);
        synchronized (lock) {
            // CONFLICT_REPLACE replaces any row with the same key instead of failing the insert.
            database().insertWithOnConflict(PrefetchDatabaseSupplier.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
