/*
 * Gathers a list of futures into one future of their values, filling one slot per future as each
 * settles and completing when a shared countdown reaches zero.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes once every future of the list has settled, with their values in order (null for one
 * that failed); with allMustSucceed, the first failure fails it instead.
 */
public final class CombinedFutureList extends AbstractFuture<List<Object>> {
    public CombinedFutureList(ImmutableList<? extends ListenableFuture> futures, boolean allMustSucceed) {
        List<Object> values = new ArrayList<>();
        AtomicInteger remaining = new AtomicInteger(futures.size());
        for (int i = 0; i < futures.size(); i++) {
            // Slots are pre-filled with null so listeners finishing in any order can set their own
            // index.
            values.add(null);
        }
        // An empty list completes at once with an empty list.
        if (futures.isEmpty()) {
            set(values);
        }
        for (int i = 0; i < futures.size(); i++) {
            final int index = i;
            ListenableFuture future = futures.get(i);
            future.addListener(() -> {
                try {
                    values.set(index, FutureCallbacks.getNow(future));
                } catch (Exception e) {
                    if (allMustSucceed) {
                        setException(e);
                        return;
                    }
                } catch (Throwable t) {
                    setException(t);
                    return;
                }
                if (remaining.decrementAndGet() == 0) {
                    set(values);
                }
            }, MoreExecutors.directExecutor());
        }
    }
}
