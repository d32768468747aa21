/*
 * Keeps an AtomicBoolean impression flag as state; bindState applies nothing from incoming
 * updates.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSuggestionState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasImpressed;

    @Override
    public final void bindState(StateUpdate update) {
    }
}
