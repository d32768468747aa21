package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * One step of ordering the story buckets of a viewer session: takes the buckets and gives them
 * back sorted, filtered or with buckets added.
 */
public interface BucketSorter {
  ImmutableList sortBuckets(ImmutableList buckets, EnabledState enabledState);
}
