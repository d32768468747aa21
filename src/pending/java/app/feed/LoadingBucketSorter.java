/*
 * When enabled, returns a copy of the input with a LoadingBucket appended; when disabled, returns
 * the input unchanged.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * Adds a {@link LoadingBucket} to the end of the ImmutableList, if needed.
 */
public final class LoadingBucketSorter implements BucketSorter {
    public LoadingBucket loadingBucket = null;

    @Override
    public final ImmutableList sortBuckets(ImmutableList immutableList, EnabledState enabledState) {
        if (!enabledState.enabled) {
            return immutableList;
        }
        ImmutableList.Builder list = ImmutableList.builder();
        list.addAll(immutableList);
        // The loading bucket is created once under the sorter's lock and then reused, so every
        // enabled run appends the same instance.
        synchronized (this) {
            if (this.loadingBucket == null) {
                this.loadingBucket = new LoadingBucket();
            }
            list.add(this.loadingBucket);
        }
        return list.build();
    }
}
