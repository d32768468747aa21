/*
 * Fans one pooled frame reference out to every FrameSink in its listener set, in list order,
 * reading the list size again on each step.
 */
package app.feed;

import java.util.List;

public final class PreviewFrameListenerList implements FrameSink {
    public final ListenerSet listeners = new ListenerSet();

    @Override
    public final void onFrameReady(PooledReference frameRef) {
        List list = this.listeners.items;
        for (int i = 0; i < list.size(); i++) {
            ((FrameSink) list.get(i)).onFrameReady(frameRef);
        }
    }
}
