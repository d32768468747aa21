/*
 * Holds one AtomicBoolean flag as component state; applyStateUpdate ignores every update, so the
 * flag changes only by direct assignment or mutation.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State container holding a single atomic flag.
 */
public final class FlagState extends StateContainer2 {

    @Comparable(type = 13)
    public AtomicBoolean loadedFlag;

    @Override
    public final void applyStateUpdate(final StateUpdate stateUpdate) {
    }
}
