/*
 * Async loader contract that takes an optional argument and reports whether more results remain.
 */
package app.feed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public interface PagedSource {
    ListenableFuture loadAsync(Optional optional);

    boolean hasMore();
}
