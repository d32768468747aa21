package X;

import app.feed.Event;
import app.feed.EventSubscriber;

/** Hears a request, on the document's bus, to move the carousel to a page. */
public abstract class PageChangeCallback extends EventSubscriber<PageChangeCallback.PageRequest> {
    public static final class PageRequest implements Event {
        public final int position;
        public final boolean smoothScroll;

        public PageRequest(int position, boolean smoothScroll) {
            this.position = position;
            this.smoothScroll = smoothScroll;
        }
    }

    @Override
    public Class<PageRequest> getEventClass() {
        return PageRequest.class;
    }
}
