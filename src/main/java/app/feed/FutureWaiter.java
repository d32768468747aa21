package app.feed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocks the calling (background) thread until a future is done, through interrupts. */
public final class FutureWaiter {
    private FutureWaiter() {}

    public static <T> T await(Future<T> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
