/*
 * Keeps its state across calls in sortPhase, reapplyIndex, seenBucketIds and seenCache, so each
 * result depends on earlier calls on the same instance. The first-pass branch records which
 * buckets to move and the insertion index, and the replay branch rebuilds any later list from
 * those two values alone; any other phase value returns the input unchanged. Seen status is looked
 * up once per bucket id through seenCache.
 */
package app.feed;

import android.util.Log;

import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reorders story buckets around the launch index. On the first pass, seen buckets before the launch
 * index (except those owned by the current user) are taken out and re-inserted right after the first
 * seen bucket from the launch index on that is followed by an unseen or suggested bucket, or ends the list.
 * Later passes move the same buckets to the same position.
 */
public final class UnseenBucketSorter implements BucketSorter {

    public final StoryBucketLaunchConfig launchConfig;
    /**
     * Ids of the seen buckets taken out of their original position.
     */
    public Set seenBucketIds;
    /**
     * Ids of buckets before the launch index that are kept in place even when seen.
     */
    public Set unseenBucketIds;
    /**
     * Position in the sorted list where the taken-out buckets are inserted, -1 until it is known.
     */
    public int reapplyIndex;
    /**
     * Caches whether a bucket is seen, by bucket id.
     */
    public Map seenCache;

    /**
     * Selects the branch of sortBuckets; volatile, so a phase written on one thread is visible to
     * a later call on another.
     */
    public volatile Integer sortPhase;

    public ScopedProvider2 scopedProvider;

    @Override
    public final ImmutableList sortBuckets(ImmutableList buckets, EnabledState enabledState) {
        ArrayList newBuckets;

        switch (sortPhase.intValue()) {
            case 1: {
                boolean enabled = enabledState.enabled;
                // The first pass applies only when sortStartIndex is above 0 and below the size
                // and the bucket at that index is seen; otherwise sortPhase becomes Constants.ZERO
                // and the input is returned.
                if (buckets != null && launchConfig != null && launchConfig.sortStartIndex > 0
                        && launchConfig.sortStartIndex < buckets.size()
                        && this.isBucketSeen((StoryBucket) buckets.get(launchConfig.sortStartIndex))) {
                    int index = launchConfig.sortStartIndex;
                    int i = 0;
                    newBuckets = new ArrayList(buckets.size());
                    while (i < index) {
                        String userId;
                        StoryBucket bucket = (StoryBucket) buckets.get(i);
                        if (bucket.getOwner() == null) {
                            userId = "";
                        }
                        else {
                            userId = bucket.getOwner().id;
                        }
                        // A bucket before the launch index stays in place when unseen, owned by
                        // the injected id, or listed in unseenBucketIds; any other bucket is
                        // removed and its id recorded.
                        if (!this.isBucketSeen(bucket) || (((String) ServiceLocator2.getInstance(0, 8855, this.scopedProvider)).equals(userId)) || (this.unseenBucketIds.contains(bucket.getId()))) {
                            newBuckets.add(bucket);
                        }
                        else {
                            this.seenBucketIds.add(bucket.getId());
                        }

                        ++i;
                    }

                    while (index < buckets.size()) {
                        StoryBucket currentBucket = (StoryBucket) buckets.get(index);
                        StoryBucket nextBucket = null;
                        if (index + 1 < buckets.size()) {
                            nextBucket = (StoryBucket) buckets.get(index + 1);
                        }
                        // The current bucket is copied once reapplyIndex is set, while a next
                        // bucket exists, or when disabled; only the enabled case at the last
                        // bucket with no index found leaves the pass.
                        if (this.reapplyIndex != -1 || nextBucket != null || !enabled) {
                            newBuckets.add(currentBucket);

                            // The insertion point follows the first seen bucket whose successor is
                            // unseen, a SuggestedBucket, or absent; [A, B, C, D] with start 2, B
                            // seen and removed, C seen and D unseen gives [A, C, B, D].
                            if (this.reapplyIndex == -1 && this.isBucketSeen(currentBucket) && (nextBucket == null || !this.isBucketSeen(nextBucket) || (nextBucket instanceof SuggestedBucket))) {
                                this.reapplyIndex = newBuckets.size();
                                this.collectSeenBuckets(newBuckets, buckets);
                            }
                        }
                        else {
                            // The partial result is discarded, the recorded ids are cleared and
                            // sortPhase goes back to Constants.ONE, the constructor's starting
                            // value, with the input returned unchanged.
                            this.seenBucketIds.clear();
                            this.sortPhase = Constants.ONE;
                            return buckets;
                        }

                        ++index;
                    }

                    // A pass that ends without an insertion point, possible only when disabled,
                    // falls through to Constants.ZERO and returns the input, discarding
                    // newBuckets.
                    if (this.reapplyIndex != -1) {
                        this.sortPhase = Constants.TWO;
                        break;
                    }
                }

                this.sortPhase = Constants.ZERO;
                return buckets;
            }
            case 2: {
                // Replay needs a non-empty input, a known reapplyIndex and at least one recorded
                // id; otherwise it logs an error and returns the input.
                if (buckets == null || buckets.isEmpty() || (this.reapplyIndex == -1) || (this.seenBucketIds == null) || (this.seenBucketIds.isEmpty())) {
                    Log.e("UnseenBucketSorter", "reapplySorting() - can\'t perform action, empty input or incorrect state");
                    return buckets;
                }

                newBuckets = new ArrayList(buckets.size());
                int i;
                for (i = 0; i < buckets.size(); ++i) {
                    // The moved buckets go in as soon as the kept output reaches reapplyIndex; the
                    // check after the loop covers an index equal to the final kept count, so
                    // reapplyIndex 2 with 2 kept buckets puts them at the end.
                    if (newBuckets.size() == this.reapplyIndex) {
                        this.collectSeenBuckets(newBuckets, buckets);
                    }

                    StoryBucket bucket = (StoryBucket) buckets.get(i);
                    // Recorded ids are skipped here so each moved bucket appears only at the
                    // insertion point.
                    if (!this.seenBucketIds.contains(bucket.getId())) {
                        newBuckets.add(bucket);
                    }
                }
                if (newBuckets.size() == this.reapplyIndex) {
                    this.collectSeenBuckets(newBuckets, buckets);
                }
                break;
            }
            default: {
                return buckets;
            }
        }

        return ImmutableList.copyOf(newBuckets);
    }

    /**
     * Appends, in input order, buckets whose id is recorded and stops after adding as many as
     * there are recorded ids; if a recorded id is absent from the input the scan runs to the end.
     */
    private void collectSeenBuckets(List newBuckets, ImmutableList inputBuckets) {
        int count = 0;
        Iterator iterator = inputBuckets.iterator();
        while (iterator.hasNext()) {
            StoryBucket bucket = (StoryBucket) iterator.next();
            if (count < this.seenBucketIds.size()) {
                if (this.seenBucketIds.contains(bucket.getId())) {
                    newBuckets.add(bucket);
                    ++count;
                }

                continue;
            }

            break;
        }
    }

    /**
     * isSeen is read once per id and cached, so a bucket whose seen state changes later keeps its
     * first answer for this sorter.
     */
    private boolean isBucketSeen(StoryBucket bucket) {
        if (!this.seenCache.containsKey(bucket.getId())) {
            this.seenCache.put(bucket.getId(), bucket.isSeen());
        }

        return ((Boolean) this.seenCache.get(bucket.getId())).booleanValue();
    }

    public UnseenBucketSorter(InjectorContext injectorContext, StoryBucketLaunchConfig launchConfig) {
        super();
        this.scopedProvider = new ScopedProvider2(1, injectorContext);
        this.reapplyIndex = -1;
        this.seenBucketIds = new HashSet();
        this.unseenBucketIds = new HashSet();
        this.seenCache = new HashMap();
        // Starts in the first-pass phase, with no insertion point and no recorded ids.
        this.sortPhase = Constants.ONE;
        this.launchConfig = launchConfig;
    }
}
