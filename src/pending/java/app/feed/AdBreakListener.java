/*
 * Callback that receives fetched ad breaks and their paging info.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface AdBreakListener {
    void onAdBreaksFetched(ImmutableList immutableList, PagedResultInfo pageInfo);
}
