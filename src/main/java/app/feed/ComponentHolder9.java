/*
 * Litho state container that holds one comparable component reference; onStateUpdate is empty, so
 * pending state updates leave it unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ComponentHolder9
        extends ComponentStateContainer {

    @Comparable(type = 13)
    public LogContext3 component;

    @Override
    public void onStateUpdate ( PendingStateUpdate stateUpdate
        ) {}
}
