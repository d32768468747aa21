/*
 * Compares the video ids cached in the helper's savedVideos map with the ids read from the
 * database. Ids present only in memory are passed to the offline info fetcher together with an
 * OfflineInfoFetchCallback.
 */
package app.feed;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class OrphanedFileCleanupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$6";
    public final DownloadManager manager;

    public OrphanedFileCleanupRunnable(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final void run() {
        SavedVideoDbHelper savedVideoDbHelper = this.manager.dbHelper;
        SavedVideoDbHelper.ensureWritable(savedVideoDbHelper);
        SQLiteDatabase sQLiteDatabase = savedVideoDbHelper.get();
        // The id query runs in its own transaction, which the finally ends even if queryIds
        // throws.
        sQLiteDatabase.beginTransaction();
        List queryIds;
        try {
            queryIds = SavedVideoQuery.queryIds(sQLiteDatabase);
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
        // Ids known in memory but missing from the database.
        AbstractCollection hashSet = new HashSet(savedVideoDbHelper.savedVideos.keySet());
        // The database ids are put in a HashSet so removeAll acts as a set difference; ids found
        // only in the database are ignored.
        HashSet hashSet2 = new HashSet(queryIds);
        hashSet.removeAll(hashSet2);
        List arrayList = new ArrayList(hashSet);
        if (!arrayList.isEmpty()) {
            DownloadManager downloadManager = this.manager;
            if (!arrayList.isEmpty()) {
                // Nothing is fetched when every cached id is also in the database.
                downloadManager.offlineInfoFetcher.fetch(arrayList, new OfflineInfoFetchCallback(downloadManager));
            }
        }
    }
}
