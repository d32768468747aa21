/*
 * Listens for LikeEvent and maps a like to HIGH and an unlike to LOW priority. It then queues an
 * UpdateStoryRunnable on the manager's executor to rewrite the stored story for that video.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

public final class DownloadOptionsEventHandler extends EventSubscriber2 {
    public final DownloadManager manager;

    public DownloadOptionsEventHandler(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final Class getEventClass() {
        return LikeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LikeEvent likeEvent = (LikeEvent) event;
        ReactionNode priority = likeEvent.liked ? ReactionNode.HIGH : ReactionNode.LOW;
        DownloadManager downloadManager = this.manager;
        String videoId = likeEvent.videoId;
        // Events with a null or empty videoId are dropped without queuing anything.
        if (!StringUtil.isNullOrEmpty(videoId)) {
            downloadManager.executor.execute(new UpdateStoryRunnable(downloadManager, videoId, priority));
        }
    }
}
