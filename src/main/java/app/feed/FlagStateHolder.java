/*
 * State container holding one AtomicBoolean flag; applyStateUpdate ignores every update, so the
 * flag changes only through direct field access.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagStateHolder extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean isLoading;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
