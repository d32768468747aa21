package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The pending-story database writes, one at a time in order, and the futures of those not yet done. */
public final class PendingStoryWriteQueue {
    public final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    public final List<ListenableFuture> pendingFutures = new ArrayList<>();
}
