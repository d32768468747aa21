/*
 * Holds component state in one AtomicReference; applyStateUpdate ignores each update it receives.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentStateHolder2 extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference stateRef;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {

    }
}
