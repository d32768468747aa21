/*
 * Holds the header's shared impression flag. applyTo ignores updates, so the flag changes only
 * when the AtomicBoolean itself is set.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HighlightsHeaderState extends StateContainer2 {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean impressionLogged;

    @Override
    public final void applyTo(StateUpdateRequest stateUpdate) {
    }
}
