// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a view event, for the view of the
// given tag, that dispatches itself through an RCTEventEmitter.
package app.feed;

import com.facebook.react.uimanager.events.RCTEventEmitter;

public abstract class RCTEvent {
    public final int viewTag;

    protected RCTEvent(int viewTag) {
        this.viewTag = viewTag;
    }

    public abstract String getEventName();

    public abstract void dispatchEvent(RCTEventEmitter emitter);

    /** Events of one view with the same key replace each other when coalesced. */
    public short getCoalescingKey() {
        return 0;
    }
}
