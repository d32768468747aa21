package app.feed;

import java.util.SortedMap;

/** A MapDifference of two sorted maps: its maps keep the keys in the maps' order. */
public final class SortedMapDiffImpl extends MapDifferenceImpl {
    public SortedMapDiffImpl(SortedMap onlyOnLeft, SortedMap onlyOnRight, SortedMap inBoth, SortedMap differences) {
        super(onlyOnLeft, onlyOnRight, inBoth, differences);
    }
}
