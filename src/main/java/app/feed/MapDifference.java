package app.feed;

import java.util.Map;

/** How a new map differs from an old one: the keys it lost, the keys it gained, and the shared keys whose values changed. */
public interface MapDifference {
    Map removedEntries();

    Map addedEntries();

    Map changedEntries();

    /** The shared keys with equal values. */
    Map unchangedEntries();
}
