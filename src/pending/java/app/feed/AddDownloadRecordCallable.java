/*
 * Adds or revives the download record for one request and schedules its download, all under the
 * DownloadManager's lock. A record whose file still exists is reused unless it is already in
 * progress or completed. Otherwise any stale record is removed and a new one is built from the
 * request. Empty files are created, space is checked, and the video and analytics rows are
 * inserted in one SQLite transaction that also updates the helper's running total and cached map.
 * A failure while adding is reported and ends the call without scheduling.
 */
package app.feed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.facebook.video.downloadmanager.db.SavedVideoDbSchemaPart;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class AddDownloadRecordCallable implements Callable {
    public final DownloadManager manager;
    public final DownloadRequest request;

    public AddDownloadRecordCallable(DownloadManager downloadManager, DownloadRequest downloadRequest) {
        this.manager = downloadManager;
        this.request = downloadRequest;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // Synchronizing on the manager serializes the lookup, insert and scheduling against
            // other code that locks the same DownloadManager instance.
            synchronized (this.manager) {
                SavedVideo video = this.manager.dbHelper.getVideo(this.request.videoId);
                // A record whose file has vanished is treated like no record: it is deleted and
                // rebuilt, so the download restarts from a fresh empty file.
                if (video == null || !new File(video.filePath).exists()) {
                    if (video != null) {
                        this.manager.dbHelper.removeVideo(this.request.videoId);
                    }
                    SavedVideoBuilder builder = new SavedVideoBuilder();
                    DownloadRequest downloadRequest = this.request;
                    String requestVideoId = builder.videoId = downloadRequest.videoId;
                    builder.size = downloadRequest.size;
                    builder.uri = downloadRequest.uri;
                    builder.storyId = downloadRequest.storyId;
                    // Only the id, size, uri and storyId come from the request; the file path is
                    // derived by the helper from the video id.
                    builder.filePath = this.manager.dbHelper.getFilePath(requestVideoId);
                    if (builder.backupUri != null) {
                        builder.backupPath = this.manager.dbHelper.getFilePath(this.request.videoId);
                    }
                    video = builder.build();
                    try {
                        // If creation fails, the record is still inserted, so a later call may
                        // find it without a file and rebuild it.
                        new File(video.filePath).createNewFile();
                        String backupPath = video.backupPath;
                        if (backupPath != null) {
                            new File(backupPath).createNewFile();
                        }
                    } catch (IOException e) {
                        // File creation failures are ignored.
                    }
                    try {
                        DownloadManager downloadManager = this.manager;
                        DownloadRequest downloadRequest2 = this.request;
                        // j is the quota read from GatekeeperStore, with Long.MAX_VALUE passed as
                        // the default.
                        long j = ((GatekeeperStore) ServiceLocator2.get(1, 41690, downloadManager.config.context)).getLong(567665827579643L, Long.MAX_VALUE);
                        long availableSystemSpace = downloadManager.dbHelper.context.getFilesDir().getFreeSpace();
                        long totalSize = downloadManager.dbHelper.totalSize;
                        // Fails when committed bytes already exceed the quota, when the quota left
                        // is below the request size, or when free disk space is below it. For
                        // example, quota 1000, committed 800 and size 300 fail because 1000 - 800
                        // = 200 < 300. Testing j < totalSize first keeps the subtraction from
                        // being reached when it would go negative.
                        if (j < totalSize || j - totalSize < downloadRequest2.size || availableSystemSpace < downloadRequest2.size) {
                            Logger2.warnFormat("com.facebook.video.downloadmanager.DownloadManager", "Insufficient space. Free Space: %d. Quota: %d. Video Size: %d. Committed: %d", Long.valueOf(availableSystemSpace), Long.valueOf(j), Long.valueOf(downloadRequest2.size), Long.valueOf(totalSize));
                            // If committed plus free bytes exceed the size, deleting saved videos
                            // could make room, and saved_dashboard gets its own code. Committed
                            // 800, free 500, size 300 gives 1300 > 300, so an internal code is
                            // used; committed 0, free 100, size 300 gives the device code.
                            if (totalSize + availableSystemSpace > downloadRequest2.size) {
                                throw new DownloadException("Insufficient space. Delete one or more videos", downloadRequest2.source.equals("saved_dashboard") ? DownloadFailureCode.INSUFFICIENT_SPACE_INTERNAL_SAVED_DASHBOARD : DownloadFailureCode.INSUFFICIENT_SPACE_INTERNAL);
                            }
                            throw new DownloadException("Insufficient space. Delete one or more file from device", DownloadFailureCode.INSUFFICIENT_SPACE_DEVICE);
                        }
                        SavedVideoDbHelper savedVideoDbHelper = this.manager.dbHelper;
                        String source = this.request.source;
                        SavedVideoDbHelper.ensureWritable(savedVideoDbHelper);
                        // A size of zero or less throws IllegalStateException, which the outer
                        // catch reports with a null failure code because it is not a
                        // DownloadException.
                        Preconditions.checkState(video.size > 0L);
                        SQLiteDatabase database = savedVideoDbHelper.get();
                        // If anything throws before setTransactionSuccessful, endTransaction in
                        // the finally rolls back both inserts.
                        database.beginTransaction();
                        SavedVideo inserted;
                        try {
                            SavedVideoBuilder insertBuilder = SavedVideoBuilder.from(video);
                            insertBuilder.addedTime = savedVideoDbHelper.clock.now();
                            insertBuilder.updatedTime = savedVideoDbHelper.clock.now();
                            inserted = insertBuilder.build();
                            // A duplicate id aborts with IllegalArgumentException before any row
                            // is written.
                            if (SavedVideoDbSchemaPart.queryVideo(database, inserted.videoId) != null) {
                                throw new IllegalArgumentException("Record already exists");
                            }
                            SavedVideoDbSchemaPart.checkValid(inserted);
                            database.insert("saved_videos", null, SavedVideoDbSchemaPart.toContentValues(inserted, true));
                            String insertedVideoId = inserted.videoId;
                            long now = savedVideoDbHelper.clock.now();
                            Cursor cursor = null;
                            boolean analyticsExists;
                            try {
                                // At most one analytics row may exist per video id: more than one
                                // trips checkState, and exactly one aborts the add.
                                cursor = database.query("saved_videos_analytics", null, AnalyticsSelection.BY_VIDEO_ID, new String[]{insertedVideoId}, null, null, null, null);
                                int count = cursor.getCount();
                                Preconditions.checkState(count <= 1);
                                analyticsExists = cursor.getCount() == 1;
                            } finally {
                                if (cursor != null && !cursor.isClosed()) {
                                    cursor.close();
                                }
                            }
                            if (analyticsExists) {
                                throw new IllegalArgumentException("Analytics record already exists");
                            }
                            // New analytics rows start with zero views, watch time and retries,
                            // last position -1 and the request's source.
                            ContentValues values = new ContentValues();
                            values.put(SavedVideoAnalyticsColumn.VIDEO_ID.columnName, insertedVideoId);
                            Integer zero = 0;
                            values.put(SavedVideoAnalyticsColumn.VIEW_COUNT.columnName, zero);
                            values.put(SavedVideoAnalyticsColumn.ADDED_TIME.columnName, Long.valueOf(now));
                            values.put(SavedVideoAnalyticsColumn.LAST_POSITION.columnName, Integer.valueOf(-1));
                            values.put(SavedVideoAnalyticsColumn.WATCH_TIME.columnName, zero);
                            values.put(SavedVideoAnalyticsColumn.SOURCE.columnName, source);
                            values.put(SavedVideoAnalyticsColumn.RETRY_COUNT.columnName, zero);
                            database.insert("saved_videos_analytics", null, values);
                            // The running total and cached map change only after both inserts
                            // succeed, so the duplicate checks above leave them untouched.
                            savedVideoDbHelper.totalSize += inserted.size;
                            synchronized (savedVideoDbHelper) {
                                savedVideoDbHelper.savedVideos.put(inserted.videoId, inserted);
                            }
                            database.setTransactionSuccessful();
                        } catch (Exception e) {
                            // Logged and rethrown so the outer catch reports it; the finally then
                            // ends the transaction without success.
                            Logger2.error("com.facebook.video.downloadmanager.db.SavedVideoDbHelper", "Exception", e);
                            throw e;
                        } finally {
                            database.endTransaction();
                        }
                        video = inserted;
                        // Listeners get UPDATE_NEW and then UPDATE_ADDED, and only after the
                        // transaction has ended.
                        this.manager.statusUpdater.update(inserted.videoId, Constants.UPDATE_NEW);
                        this.manager.statusUpdater.update(inserted.videoId, Constants.UPDATE_ADDED);
                    } catch (Exception e2) {
                        Logger2.errorFormat("com.facebook.video.downloadmanager.DownloadManager", e2, "Exception adding download record %s", video.videoId);
                        // A DownloadException passes its failure code into the report; any other
                        // exception is reported with a null code.
                        DownloadCoordinator.reportFailure(this.manager.statusUpdater, video.videoId, e2, e2 instanceof DownloadException ? ((DownloadException) e2).mExceptionCode.toString() : null, true);
                        this.manager.errorReporter.report(e2);
                        // The record is cleared and null is returned, so a failed add is never
                        // scheduled.
                        DownloadManager.clearVideoRecord(this.manager, this.request.videoId);
                        return null;
                    }
                } else {
                    DownloadState3 status = video.status;
                    // A video that is downloading or finished is left as it is, and nothing is
                    // scheduled.
                    if (status == DownloadState3.DOWNLOAD_IN_PROGRESS || status == DownloadState3.DOWNLOAD_COMPLETED) {
                        toString();
                        return null;
                    }
                    // Any other status is reset to DOWNLOAD_NOT_STARTED and announced as
                    // UPDATE_NEW before being scheduled again.
                    DownloadManager.setDownloadState(this.manager, video.videoId, DownloadState3.DOWNLOAD_NOT_STARTED);
                    this.manager.statusUpdater.update(video.videoId, Constants.UPDATE_NEW);
                }
                DownloadManager.scheduleDownload(this.manager, video);
                DownloadManager.clearVideoRecord(this.manager, this.request.videoId);
                return null;
            }
        } catch (Exception e3) {
            // Errors outside the add path, such as from getVideo or scheduleDownload, are logged
            // and passed on to whoever runs this Callable.
            Logger2.error("com.facebook.video.downloadmanager.DownloadManager", "Exception ", e3);
            throw e3;
        }
    }
}
