/*
 * Holds the one piece of AdUFIComponent state, a log context; applyStateUpdate ignores every
 * update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AdUFIComponentStateContainer extends StateContainer2 {
    @Comparable(type = 13)
    public LogContext3 spec;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
