/*
 * A mutable list of timed items for a TimedTextState; the copy constructor starts from an existing
 * state's items.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link TimedTextState}. */
public final class TimedTextStateBuilder {
    public final List<TimedArtItem> items = new ArrayList<>();

    public TimedTextStateBuilder() {}

    public TimedTextStateBuilder(TimedTextState state) {
        items.addAll(state.items);
    }
}
