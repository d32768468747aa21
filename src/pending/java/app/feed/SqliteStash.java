/*
 * Caches byte blobs in a SQLite table named stash, keyed by strings derived from a CacheKey.
 * getResource, hasAnyKey and remove walk every key that CacheKeys.getKeys yields. putResource
 * writes under the single key from CacheKeys.getKey with INSERT OR REPLACE, so each key has at
 * most one row. Reads, writes and removals are reported to the StashConfig listener, and reads and
 * writes are timed through the StashDatabaseHelper's logger. Size control is delegated to the
 * helper's scheduleTrimming, while clearAll and trimToNothing delete rows directly.
 */
package app.feed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteStatement;
import android.os.ParcelFileDescriptor;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SqliteStash implements Stash2 {
    /**
     * Sixty days, that is 5,184,000 seconds, passed as the age limit each time this class
     * schedules trimming.
     */
    public static final long MAX_AGE_SECONDS = TimeUnit.DAYS.toSeconds(60);

    public final CacheListener listener;
    public final StashDatabaseHelper database;
    /**
     * Three byte targets for trimming: critical when storage is critically low, min when storage
     * is low or trimToMinimum is called, max otherwise.
     */
    public final long maxSizeBytes;
    public final long minSizeBytes;
    public final long criticalSizeBytes;

    public SqliteStash(File dbFile, QuickPerformanceLogger qpLogger, StashConfig config, long unused, int version) {
        this.listener = config.listener;
        this.maxSizeBytes = config.maxSizeBytes;
        this.minSizeBytes = config.minSizeBytes;
        this.criticalSizeBytes = config.criticalSizeBytes;
        // The corruption handler is given this stash. qpLogger and version become the helper's
        // logger and version, which the read and write markers use.
        this.database = new StashDatabaseHelper(dbFile, new DatabaseCorruptionHandler(this), qpLogger, unused, version);
    }

    /**
     * Returns true at the first derived key with at least one row, without querying later keys. An
     * empty key list yields false.
     */
    private boolean hasAnyKey(CacheKey cacheKey) {
        Iterator<String> keyIterator = CacheKeys.getKeys(cacheKey).iterator();
        while (keyIterator.hasNext()) {
            StashDatabaseHelper dbHelper = this.database;
            String key = keyIterator.next();
            SQLiteDatabase db = StashDatabaseHelper.getWritableDatabase(dbHelper);
            String query = "SELECT COUNT(1) FROM stash WHERE cacheKey = ?";
            Cursor cursor = db.rawQuery(query, new String[]{key});
            boolean hasMatch = false;
            try {
                if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                    hasMatch = true;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw th;
            }
            cursor.close();
            if (hasMatch) {
                return true;
            }
        }
        return false;
    }

    public void scheduleTrim() {
        StorageStats stats = StatFsProvider.getInstance();
        // Critically low is tested first, so it wins when both conditions hold. A device that is
        // low but not critically low trims toward minSizeBytes.
        long maxSize = stats.isCriticallyLow() ? this.criticalSizeBytes : (stats.isLowOnSpace() ? this.minSizeBytes : this.maxSizeBytes);
        this.database.scheduleTrimming(MAX_AGE_SECONDS, maxSize);
    }

    @Override
    public void clearAll() {
        // Deletes every row without going through the helper's trimming; trimToNothing runs the
        // same statement.
        StashDatabaseHelper db = this.database;
        String sql = "DELETE FROM stash";
        StashDatabaseHelper.getWritableDatabase(db).execSQL(sql);
    }

    @Override
    public Resource getResource(CacheKey rawKey) {
        List<String> keys = CacheKeys.getKeys(rawKey);
        CacheEvent event = CacheEvent.obtain();
        event.cacheKey = rawKey;
        // Keys are tried in list order, and the first one with stored data ends the loop.
        for (String key : keys) {
            byte[] data = null;
            StashDatabaseHelper dbHelper = this.database;
            // Marker instance key derived from the database version and the cache key
            int markerId = (dbHelper.version + 527) * 31 + key.hashCode();
            // With version 1 and a key hash of 10, the instance id is 528 * 31 + 10 = 16378. The
            // arithmetic is int, so large hashes wrap around. putResource uses the same formula.
            dbHelper.logger.markerStart(42991645, markerId, "stash_name", dbHelper.instanceId);
            // Starts at 3 and becomes 2 only after a blob has been read to the end, so a missing
            // row, a failed read or an exception ends the marker with 3.
            short markerEndKind = 3;
            try {
                ParcelFileDescriptor descriptor;
                // The outer lock is held across binding and querying because every caller shares
                // the cached compiled statement. Without it, another thread could rebind the key
                // between bindString and the query. The inner block re-enters the same monitor.
                synchronized (dbHelper) {
                    SQLiteStatement readStatement;
                    synchronized (dbHelper) {
                        SQLiteDatabase db = dbHelper.database;
                        // The statement is recompiled when the helper's database is null or
                        // closed, or when none is cached yet, so a statement compiled on a closed
                        // connection is not reused.
                        if (db == null || !db.isOpen() || dbHelper.cachedReadStatement == null) {
                            dbHelper.cachedReadStatement = StashDatabaseHelper.getWritableDatabase(dbHelper)
                                    .compileStatement("SELECT data FROM stash WHERE cacheKey = ?");
                        }
                        readStatement = dbHelper.cachedReadStatement;
                    }
                    readStatement.bindString(1, key);
                    try {
                        descriptor = readStatement.simpleQueryForBlobFileDescriptor();
                    } catch (SQLiteDoneException ignored) {
                        // No row for this key
                        descriptor = null;
                    }
                }
                // Reading runs outside the helper lock, copying at most 4096 bytes per read until
                // read returns -1. A 10,000-byte blob typically takes reads of 4096, 4096 and 1808
                // bytes.
                if (descriptor != null) {
                    ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    try {
                        InputStream inputStream = new FileInputStream(descriptor.getFileDescriptor());
                        byte[] bytes;
                        try {
                            while (true) {
                                int bytesRead = inputStream.read(buffer);
                                if (bytesRead == -1) {
                                    break;
                                }
                                resultStream.write(buffer, 0, bytesRead);
                            }
                            markerEndKind = 2;
                            bytes = resultStream.toByteArray();
                        } catch (Throwable th) {
                            // The stream is closed and any close error swallowed, so the read
                            // error is what propagates.
                            try {
                                inputStream.close();
                            } catch (Throwable ignored) {
                            }
                            throw th;
                        }
                        inputStream.close();
                        data = bytes;
                    } catch (IOException ignored2) {
                        // A failed read counts as a miss for this key
                    }
                }
            } catch (Throwable th) {
                dbHelper.logger.markerEnd(42991645, markerId, markerEndKind);
                throw th;
            }
            dbHelper.logger.markerEnd(42991645, markerId, markerEndKind);
            // A hit records which derived key matched and stops the search; the bytes are wrapped
            // without further copying here.
            if (data != null) {
                event.stashKey = key;
                this.listener.onHit(event);
                return new ByteArrayResource(data);
            }
        }
        // onMiss fires only after every key has failed. An empty key list reports a miss at once
        // and returns null.
        this.listener.onMiss(event);
        return null;
    }

    @Override
    public boolean isCached(CacheKey cacheKey) {
        // isCached and isStored give the same answer: whether any derived key has a row.
        return hasAnyKey(cacheKey);
    }

    @Override
    public boolean isStored(CacheKey cacheKey) {
        return hasAnyKey(cacheKey);
    }

    @Override
    public Resource putResource(CacheKey rawKey, ResourceWriter writer) throws IOException {
        // Writes use only the single key from getKey, while reads and removals try every key from
        // getKeys.
        String key = CacheKeys.getKey(rawKey);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        CacheEvent event = CacheEvent.obtain();
        event.cacheKey = rawKey;
        event.stashKey = key;
        // The listener hears of the write before the writer runs, so a failing writer still
        // produces a start event.
        this.listener.onWriteStart(event);
        try {
            // The writer's whole output is buffered in memory before the database is touched. If
            // the writer throws IOException, no marker has been started.
            writer.writeTo(output);
            StashDatabaseHelper dbHelper = this.database;
            byte[] data = output.toByteArray();
            int markerId = (dbHelper.version + 527) * 31 + key.hashCode();
            dbHelper.logger.markerStart(42991646, markerId, "stash_name", dbHelper.instanceId);
            SQLiteDatabase db = StashDatabaseHelper.getWritableDatabase(dbHelper);
            String sql = "INSERT OR REPLACE INTO stash (cacheKey, data, timestamp) VALUES (?, ?, ?)";
            // The row is replaced if the key exists, and the timestamp is wall-clock milliseconds.
            db.execSQL(sql, new Object[]{key, data, Long.valueOf(System.currentTimeMillis())});
            dbHelper.logger.markerEnd(42991646, markerId, (short) 2);
        } catch (IOException error) {
            event.exception = error;
            this.listener.onWriteException(event);
            throw error;
        }
        this.listener.onWriteSuccess(event);
        // Returns null even on success, so callers get no Resource back from a write.
        return null;
    }

    @Override
    public void remove(CacheKey cacheKey) {
        // Rows are deleted for every derived key. One delete event then follows, carrying the
        // getKey key, even when no row existed.
        List<String> keys = CacheKeys.getKeys(cacheKey);
        Iterator<String> keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            StashDatabaseHelper db = this.database;
            String key = keyIterator.next();
            StashDatabaseHelper.getWritableDatabase(db).execSQL("DELETE FROM stash WHERE cacheKey = ?", new String[]{key});
        }
        String key = CacheKeys.getKey(cacheKey);
        CacheEvent event = CacheEvent.obtain();
        event.cacheKey = cacheKey;
        event.stashKey = key;
        event.reason = ComponentTypes.PUSH_EXIT_INCOMING;
        this.listener.onDelete(event);
    }

    @Override
    public long getSize() {
        StashDatabaseHelper db = this.database;
        String sql = "SELECT SUM(length(data)) FROM stash";
        SQLiteDatabase database = StashDatabaseHelper.getWritableDatabase(db);
        SQLiteStatement statement = database.compileStatement(sql);
        // A fresh statement is compiled on each call rather than cached like the read statement.
        return statement.simpleQueryForLong();
    }

    @Override
    public void trimToMinimum() {
        // Uses minSizeBytes whatever the current storage state, unlike scheduleTrim.
        this.database.scheduleTrimming(MAX_AGE_SECONDS, this.minSizeBytes);
    }

    @Override
    public void trimToNothing() {
        StashDatabaseHelper db = this.database;
        String sql = "DELETE FROM stash";
        StashDatabaseHelper.getWritableDatabase(db).execSQL(sql);
    }

    @Override
    public long getUnusedSpace(long amount) {
        // Returns 0 for any amount.
        return 0;
    }
}
