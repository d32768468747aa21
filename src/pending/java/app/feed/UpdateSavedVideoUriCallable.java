/*
 * Refreshes a saved video's download uri and size from a graph model, then asks the manager to
 * retry. The uri is unwrapped from its remote-uri query parameter when one is present. If a record
 * exists, its row and cached copy are updated in one transaction, and the partial file is emptied
 * when the uri or size changed. Any exception, including one raised while reading the model, goes
 * to handleDownloadFailure instead of being thrown.
 */
package app.feed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractMap;
import java.util.concurrent.Callable;

public final class UpdateSavedVideoUriCallable implements Callable {
    public final DownloadManager manager;
    public final GSTModelShape1S0000000 model;
    public final String videoId;

    public UpdateSavedVideoUriCallable(DownloadManager downloadManager, GSTModelShape1S0000000 gSTModelShape1S0000000, String str) {
        this.manager = downloadManager;
        this.model = gSTModelShape1S0000000;
        this.videoId = str;
    }

    @Override
    public final Object call() {
        try {
            Uri parse = Uri.parse(this.model.getModelValue(1172).getStringValue(339));
            // For a uri like x?remote-uri=y, y becomes the uri; without the parameter the parsed
            // string is used as it is.
            String queryParameter = parse.getQueryParameter("remote-uri");
            if (queryParameter != null) {
                parse = Uri.parse(queryParameter);
            }
            SavedVideoDbHelper savedVideoDbHelper = this.manager.dbHelper;
            String str = this.videoId;
            // The new size is an int from the model, widened to long.
            long intValue = this.model.getModelValue(1172).getIntValue(366258413);
            SavedVideo video = savedVideoDbHelper.getVideo(str);
            // With no record nothing is written, but scheduleRetry still runs.
            if (video != null) {
                SavedVideoDbHelper.ensureWritable(savedVideoDbHelper);
                SQLiteDatabase sQLiteDatabase = savedVideoDbHelper.get();
                sQLiteDatabase.beginTransaction();
                try {
                    // A changed uri or size makes the partially downloaded file useless, so truncate it.
                    if (!UriUtil3.normalize(video.uri).equals(UriUtil3.normalize(parse)) || video.size != intValue) {
                        File file = new File(video.filePath);
                        if (file.exists() && file.length() > 0) {
                            // Opening a FileOutputStream without append truncates the file to zero
                            // bytes; missing or empty files are left alone.
                            new FileOutputStream(video.filePath).close();
                        }
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(SavedVideoColumn.URI.columnName, parse.toString());
                    contentValues.put(SavedVideoColumn.SIZE.columnName, Long.valueOf(intValue));
                    sQLiteDatabase.update("saved_videos", contentValues, SavedVideoColumn.VIDEO_ID.columnName + "= ?", new String[]{str});
                    synchronized (savedVideoDbHelper) {
                        // The cached map must hold the id; otherwise checkState throws and the row
                        // update is rolled back.
                        Preconditions.checkState(savedVideoDbHelper.savedVideos.containsKey(str));
                        AbstractMap map = savedVideoDbHelper.savedVideos;
                        SavedVideoBuilder from = SavedVideoBuilder.from((SavedVideo) map.get(str));
                        from.uri = parse;
                        from.size = intValue;
                        map.put(str, from.build());
                        AbstractMap map2 = savedVideoDbHelper.savedVideos;
                        String str2 = video.videoId;
                        from = SavedVideoBuilder.from((SavedVideo) map2.get(str2));
                        // bytesDownloaded in the cache is set to 0 on every call, whether or not
                        // the file was truncated.
                        from.bytesDownloaded = 0L;
                        map2.put(str2, from.build());
                    }
                    sQLiteDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    Logger2.error("com.facebook.video.downloadmanager.db.SavedVideoDbHelper", "Exception in updating video uri", e);
                    throw e;
                } finally {
                    sQLiteDatabase.endTransaction();
                }
            }
            this.manager.scheduleRetry();
        } catch (Exception e2) {
            // Transaction errors are logged, rolled back, rethrown and also handled here.
            DownloadManager.handleDownloadFailure(this.manager, this.videoId, e2);
        }
        return null;
    }
}
