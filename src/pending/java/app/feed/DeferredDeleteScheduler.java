/*
 * Turns an optimistic story upload into background delete jobs, one for each media upload tag
 * marked for deferred deletion. StoryMemoryCache calls scheduleDeferredDeletes right after it
 * drops an entry that the server list has resolved.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.text.TextUtils;

import com.facebook.audience.snacks.model.StoryUploadOptimisticModel;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.PublishPostParams;

import java.util.Iterator;

public final class DeferredDeleteScheduler {
    /**
     * Used by ServiceLocator2 to look up the executor and the analytics config for each task.
     */
    public ScopedProvider2 injector;

    public DeferredDeleteScheduler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    /**
     * Queues one DeferredDeleteTask on the background executor for each upload tag containing
     * "_defer_delete". Null or empty tags are skipped. A model without publish params does
     * nothing.
     */
    public final void scheduleDeferredDeletes(StoryUploadOptimisticModel model) {
        PublishPostParams publishPostParams = model.publishParams;
        if (publishPostParams == null) {
            return;
        }
        Iterator<MediaPostParam> iterator = publishPostParams.mediaParams.iterator();
        while (iterator.hasNext()) {
            String uploadTag = iterator.next().uploadTag;
            // Each match looks up the executor and config again and hands the task off with
            // execute, so the caller does not wait for it.
            if (!TextUtils.isEmpty(uploadTag) && uploadTag.contains("_defer_delete")) {
                ((ListeningExecutorService) ServiceLocator2.getService(1, 8252, this.injector)).execute(new DeferredDeleteTask(uploadTag, (AnalyticsConfig) ServiceLocator2.getService(0, 9055, this.injector)));
            }
        }
    }
}
