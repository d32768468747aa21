/*
 * Returns a new immutable list of the input buckets that pass a BucketFilterPredicate built around
 * this sorter, whatever the enabled state.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * Filters buckets with a {@link BucketFilterPredicate}.
 */
public final class FilteringBucketSorter implements BucketSorter {
    @Override
    public final ImmutableList sortBuckets(ImmutableList immutableList, EnabledState enabledState) {
        return ImmutableList.copyOf(CollectionUtils2.filter(immutableList, new BucketFilterPredicate(this)));
    }
}
