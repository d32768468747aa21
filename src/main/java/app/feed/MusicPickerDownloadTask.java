/*
 * Handles one download per task, and several tasks can share one cache object. Each task first
 * claims its song id in the cache's pending set, under the cache's lock. It then reads the stash,
 * downloads the file only when the stash has none, and releases the claim. Last, it posts the file
 * or a failure to the main looper. run() blocks on the lock and on the network.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.stash.core.FileStash;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one song file into the music picker's stash, unless the stash holds it already, and
 * tells the callback on the main thread. A song being fetched is fetched once: a second task for
 * it waits for the first.
 */
public final class MusicPickerDownloadTask implements Runnable {
    /**
     * Shared by all tasks on this cache; its mLock guards mPendingKeys, the set of song ids being
     * fetched right now.
     */
    public final MusicPickerStashCache cache;
    public final String songId;
    public final MusicPickerFileCallback callback;
    public final String url;

    public MusicPickerDownloadTask(MusicPickerStashCache cache, String songId, MusicPickerFileCallback callback, String url) {
        this.cache = cache;
        this.songId = songId;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        File file = null;
        try {
            synchronized (cache.mLock) {
                // The loop re-checks after each wake-up because notifyAll wakes every waiter. For
                // example, tasks A and B both get "s1": A claims it and B waits. When A finishes,
                // B wakes, finds A's file in the stash, and skips the download.
                while (cache.mPendingKeys.contains(songId)) {
                    cache.mLock.wait();
                }
                cache.mPendingKeys.add(songId);
            }
            try {
                FileStash stash = cache.getStash();
                file = stash.getFile(songId);
                if (file == null) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        file = stash.insertFile(songId, in);
                    } finally {
                        connection.disconnect();
                    }
                }
            } finally {
                synchronized (cache.mLock) {
                    cache.mPendingKeys.remove(songId);
                    cache.mLock.notifyAll();
                }
            }
        } catch (IOException | RuntimeException e) {
            file = null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            file = null;
        }
        final File result = file;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure();
            }
        });
    }
}
