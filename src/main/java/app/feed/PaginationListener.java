/*
 * Callback contract for pagination progress: the whole result changing, a range of pages changing
 * between two results, and a fetch at a given location starting, completing or failing.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface PaginationListener {
    void onResultChanged(PageResult pageResult);

    void onPagesChanged(ImmutableList immutableList, int i, PageResult pageResult, PageResult pageResult2);

    void onFetchFailed(PageLocation pageLocation, Integer num, Object obj, Throwable th);

    void onFetchStarted(PageLocation pageLocation, Integer num, Object obj);

    void onFetchCompleted(PageLocation pageLocation, Integer num, Object obj, boolean z);
}
