/*
 * State container with an AtomicBoolean flag for a pending update; onUpdate ignores every update.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateStateHolder extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean updatePending;

    @Override
    public final void onUpdate(StateUpdate stateUpdate) {
    }
}
