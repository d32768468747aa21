/*
 * Subscribes to LivingRoomDeleteEvent and deactivates the video player when the event names the
 * room the player is showing.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomDeleteEventSubscriber extends PluginSubscriber {
    public final LivingRoomVideoPlayer videoPlayer;

    public LivingRoomDeleteEventSubscriber(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final Class getEventClass() {
        return LivingRoomDeleteEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LivingRoomDeleteEvent deleteEvent = (LivingRoomDeleteEvent) event;
        Object livingRoomView = this.videoPlayer.livingRoomView;
        if (livingRoomView != null) {
            // The room is compared as the field 17 string of livingRoomView, and Guava's
            // Objects.equal makes two nulls a match; a null livingRoomView skips the event.
            if (Objects.equal(GSTModelShape1S0000000.A3L((ModelValue) livingRoomView, 17), deleteEvent.roomId)) {
                // Only an ended deletion also clears roomActive; in either case setActive(false)
                // follows.
                if (deleteEvent.ended) {
                    this.videoPlayer.roomActive = false;
                }
                this.videoPlayer.setActive(false);
            }
        }
    }
}
