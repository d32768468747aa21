/*
 * Holds a first-run flag and the first and last visible indices for the scrolling section. The
 * indices are atomic counters, so they are changed in place rather than reassigned.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicInteger;

public final class NthScrollState extends StateContainer {
    @Comparable(type = 13)
    public AtomicInteger firstVisibleIndex;
    @Comparable(type = 3)
    public boolean initialized;
    @Comparable(type = 13)
    public AtomicInteger lastVisibleIndex;

    public NthScrollState() {
    }

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        // Only an update typed Integer.MIN_VALUE is handled, and it sets the flag from the first
        // param; any other type leaves this state as it is.
        if (stateUpdate.type == Integer.MIN_VALUE) {
            this.initialized = ((Boolean) params[0]).booleanValue();
        }
    }
}
