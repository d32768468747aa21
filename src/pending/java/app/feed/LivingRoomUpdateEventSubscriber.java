/*
 * Refreshes every watcher registered on the video player when a LivingRoomUpdateEvent names the
 * player's room.
 */
package app.feed;

import com.google.common.base.Objects;

import java.util.Set;

public final class LivingRoomUpdateEventSubscriber extends PluginSubscriber {
    public final LivingRoomVideoPlayer videoPlayer;

    public LivingRoomUpdateEventSubscriber(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final Class getEventClass() {
        return LivingRoomUpdateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LivingRoomEvent livingRoomUpdateEvent = (LivingRoomUpdateEvent) event;
        // Ids are compared with Guava's Objects.equal, so a null player roomId matches a null
        // event roomId; watchers is iterated as a Set of WatcherHolder.
        if (Objects.equal(this.videoPlayer.roomId, livingRoomUpdateEvent.roomId)) {
            for (WatcherHolder watcherHolder : (Set<WatcherHolder>) this.videoPlayer.watchers) {
                watcherHolder.watcher.refresh();
            }
        }
    }
}
