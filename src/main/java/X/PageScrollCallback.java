package X;

import app.feed.Event;
import app.feed.EventSubscriber;

/** Hears a page lock or release the carousel's swiping (as while a page's media is dragged). */
public abstract class PageScrollCallback extends EventSubscriber<PageScrollCallback.ScrollLock> {
    public static final class ScrollLock implements Event {
        public final boolean locked;

        public ScrollLock(boolean locked) {
            this.locked = locked;
        }
    }

    @Override
    public Class<ScrollLock> getEventClass() {
        return ScrollLock.class;
    }
}
