/*
 * Schedules and cancels analytics uploads by delegating to GooglePlayUploadService's static job
 * helpers, keyed by an integer job id. It reports that service as its component.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;

import com.facebook.analytics2.logger.GooglePlayUploadService;

public final class UploadScheduler extends UploadSchedulerBase {
    public final Context mContext;
    public final ComponentName mUploadDispatcherComponentName;

    public UploadScheduler(Context context) {
        this.mContext = context;
        this.mUploadDispatcherComponentName = new ComponentName(context, GooglePlayUploadService.class);
    }

    @Override
    public final long getMaxLatency(int i) {
        return Long.MAX_VALUE;
    }

    @Override
    public final ComponentName getComponentName() {
        return this.mUploadDispatcherComponentName;
    }

    @Override
    public final void scheduleUpload(int i, String str, UploadRequest uploadRequest, long j, long j2) {
        GooglePlayUploadService.scheduleJob(this.mContext, i, str, uploadRequest, j, j2);
    }

    @Override
    public final void stopUpload(int i) {
        GooglePlayUploadService.cancelJob(this.mContext, i);
    }
}
