package app.feed;

import com.google.common.collect.ImmutableList;

/** Picks the bucket nodes out of a fetch delivery, leaving out the ones in the exclusion list. */
public final class ResultFilter {
    public ImmutableList filter(FetchResult result, ImmutableList excluded) {
        ImmutableList.Builder nodes = ImmutableList.builder();
        if (result instanceof PagedFetchResult && ((PagedFetchResult) result).getConnectionData() != null) {
            for (Object node : ((PagedFetchResult) result).getConnectionData().nodes) {
                if (node != null && (excluded == null || !excluded.contains(node))) {
                    nodes.add(node);
                }
            }
        }
        return nodes.build();
    }
}
