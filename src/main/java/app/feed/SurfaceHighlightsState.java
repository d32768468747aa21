/*
 * Holds one impression flag. applyTo ignores state updates, so the flag changes only by mutating
 * the AtomicBoolean in place.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceHighlightsState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean impressionLogged;

    @Override
    public final void applyTo(StateUpdateRequest stateUpdate) {
    }
}
