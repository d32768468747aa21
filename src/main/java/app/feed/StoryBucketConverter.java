package app.feed;

import com.google.common.collect.ImmutableList;

/** Converts tray bucket nodes to the viewer's buckets, dropping empty entries. */
public final class StoryBucketConverter {
    public ImmutableList convert(ImmutableList feedUnits) {
        ImmutableList.Builder buckets = ImmutableList.builder();
        if (feedUnits != null) {
            for (Object unit : feedUnits) {
                if (unit != null) {
                    buckets.add(unit);
                }
            }
        }
        return buckets.build();
    }
}
