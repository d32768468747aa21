/*
 * Checks whether the launch config's target bucket is in the list; if so the input is returned as
 * is, otherwise a copy with one cached ErrorBucket in front, regardless of the enabled state.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

/**
 * Injects an error bucket at the front if the target bucket is missing.
 */
public final class MissingBucketPlaceholderSorter implements BucketSorter {

    public ErrorBucket errorBucket = null;
    public final StoryBucketLaunchConfig launchConfig;
    public ScopedProvider2 scopedProvider;

    @Override
    public final ImmutableList sortBuckets(ImmutableList immutableList, EnabledState enabledState) {
        BucketListSnapshot snapshot = new BucketListSnapshot(immutableList);
        int targetIndex;
        // Target type 0 with a first bucket of type 0 resolves to index 0 without a lookup; any
        // other case looks up the launch bucket id in the snapshot and uses -1 when it is absent.
        if (launchConfig.targetBucketType.intValue() != 0 || snapshot.getFirstBucket() == null || snapshot.getFirstBucket().getBucketType() != 0) {
            Integer index = (Integer) snapshot.indexById.get(launchConfig.bucketId);
            if (index == null) {
                targetIndex = -1;
            } else {
                targetIndex = index.intValue();
            }
        }
        else {
            targetIndex = 0;
        }
        boolean isValidTarget = true;
        // An index outside 0 to size minus 1 counts as missing, which covers the -1 from a failed
        // lookup.
        if (targetIndex < 0 || targetIndex >= snapshot.buckets.size()) {
            isValidTarget = false;
        }
        if (isValidTarget) {
            return immutableList;
        }

        ImmutableList.Builder list = ImmutableList.builder();
        // The error bucket is built lazily once under the sorter's lock, so repeated runs prepend
        // the same instance.
        synchronized (this) {
            if (errorBucket == null) {
                errorBucket = new ErrorBucket((APAProviderShape0S0000000) ServiceLocator2.getInstance(1, 42406, this.scopedProvider), new Throwable(BucketErrorType.BUCKET_NOT_FOUND.toString()));
            }
            list.add(errorBucket);
        }
        list.addAll(immutableList);
        return list.build();
    }

    public MissingBucketPlaceholderSorter(InjectorContext injectorContext, StoryBucketLaunchConfig storyBucketLaunchConfig) {
        super();
        scopedProvider = new ScopedProvider2(3, injectorContext);
        launchConfig = storyBucketLaunchConfig;
    }
}
