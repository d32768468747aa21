/*
 * Wraps the four maps from a comparison in unmodifiable views and returns them through the
 * MapDifference getters: onlyOnLeft as removed, onlyOnRight as added, differences as changed and
 * inBoth as unchanged.
 */
package app.feed;

import java.util.Collections;
import java.util.Map;

/** A MapDifference over the four maps a comparison filled (CameraRollSection.diffMaps). */
public class MapDifferenceImpl implements MapDifference {
    public final Map onlyOnLeft;
    public final Map onlyOnRight;
    public final Map inBoth;
    public final Map differences;

    public MapDifferenceImpl(Map onlyOnLeft, Map onlyOnRight, Map inBoth, Map differences) {
        // These are read-only views, not copies, so later changes to the maps passed in show
        // through them.
        this.onlyOnLeft = Collections.unmodifiableMap(onlyOnLeft);
        this.onlyOnRight = Collections.unmodifiableMap(onlyOnRight);
        this.inBoth = Collections.unmodifiableMap(inBoth);
        this.differences = Collections.unmodifiableMap(differences);
    }

    @Override
    public Map removedEntries() {
        return onlyOnLeft;
    }

    @Override
    public Map addedEntries() {
        return onlyOnRight;
    }

    @Override
    public Map changedEntries() {
        return differences;
    }

    @Override
    public Map unchangedEntries() {
        return inBoth;
    }
}
