/*
 * Listens for LikeEvent and plays the "like_main" sound through the shared sound subscriber, but
 * only when the event's isLiked flag is true.
 */
package app.feed;

import com.facebook.feed.util.MegaSoundEventsSubscriber;

public final class LikeMegaSoundSubscriber extends EventSubscriber2 {
    public final MegaSoundEventsSubscriber subscriber;

    public LikeMegaSoundSubscriber(MegaSoundEventsSubscriber megaSoundEventsSubscriber) {
        this.subscriber = megaSoundEventsSubscriber;
    }

    @Override
    public final Class getEventClass() {
        return LikeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((LikeEvent) event).isLiked) {
            MegaSoundEventsSubscriber.playSound(this.subscriber, "like_main");
        }
    }
}
