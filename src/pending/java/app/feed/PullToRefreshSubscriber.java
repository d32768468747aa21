/*
 * Plays the "pull_to_refresh_collapse" sound on each handled event, but only when config boolean
 * 609 reads true; it defaults to false.
 */
package app.feed;

import com.facebook.feed.util.MegaSoundEventsSubscriber;

public final class PullToRefreshSubscriber extends PullToRefreshBase {
    public final MegaSoundEventsSubscriber subscriber;

    public PullToRefreshSubscriber(MegaSoundEventsSubscriber megaSoundEventsSubscriber) {
        this.subscriber = megaSoundEventsSubscriber;
    }

    @Override
    public final void handleEvent(Event event) {
        if (this.subscriber.config.getBoolean(609, false)) {
            MegaSoundEventsSubscriber.playSound(this.subscriber, "pull_to_refresh_collapse");
        }
    }
}
