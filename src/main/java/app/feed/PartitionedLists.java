/*
 * Holder of three ImmutableLists, stored in argument order as first, second and third and never
 * reassigned.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class PartitionedLists {
    public final ImmutableList first;
    public final ImmutableList second;
    public final ImmutableList third;

    public PartitionedLists(ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3) {
        this.first = immutableList;
        this.second = immutableList2;
        this.third = immutableList3;
    }
}
