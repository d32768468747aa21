/*
 * Watches download byte reports and, when enabled, compares the free space on the data partition
 * with five times the reported total, starting a StorageCheckTask when enough space is free.
 */
package app.feed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageSpaceListener extends ModuleListener {
    public final ExecutorHolder mExecutor;
    public final ErrorReporter2 mCacheConfig;
    public final boolean mEnabled;

    public StorageSpaceListener(Context context, ErrorReporter2 errorReporter2, boolean enabled) {
        mExecutor = ExecutorHelper.get(context);
        mCacheConfig = errorReporter2;
        mEnabled = enabled;
    }

    @Override
    public final void onBytes(DownloadRequest downloadRequest, int index, int totalModules, long bytesCompleted, long bytesTotal) {
        // Only reports whose third argument is -10 are checked; all other reports, and every
        // report while disabled, do nothing.
        if (mEnabled && totalModules == -10) {
            File dataDirectory = Environment.getDataDirectory();
            long availableBytes = StorageUtil.availableBytes(new StatFs(dataDirectory.getPath()));
            // Require five times the download size to be free on the data partition.
            long requiredBytes = bytesTotal * 5L;
            // For a 100 MB download, 500 MB must be free: 600 MB available starts the task, and
            // 400 MB does not.
            if (requiredBytes <= availableBytes) {
                mExecutor.getExecutor().execute(new StorageCheckTask(this, requiredBytes, availableBytes));
            }
        }
    }
}
