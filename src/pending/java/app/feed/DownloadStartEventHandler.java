/*
 * Listens for DownloadStartEvent and passes its videoId and priority unchanged to an
 * UpdateStoryRunnable. That runnable runs on the manager's executor, not inside handleEvent.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

public final class DownloadStartEventHandler extends EventSubscriber2 {
    public final DownloadManager manager;

    public DownloadStartEventHandler(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final Class getEventClass() {
        return DownloadStartEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        DownloadStartEvent downloadStartEvent = (DownloadStartEvent) event;
        DownloadManager downloadManager = this.manager;
        String videoId = downloadStartEvent.videoId;
        ReactionNode priority = downloadStartEvent.priority;
        // A null or empty videoId means nothing is queued.
        if (!StringUtil.isNullOrEmpty(videoId)) {
            downloadManager.executor.execute(new UpdateStoryRunnable(downloadManager, videoId, priority));
        }
    }
}
