/*
 * Holds the id of the one living-room fetch in flight, together with the callback for its result.
 * clearPending cancels that fetch through the FetchController and then resets the id.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSubscriptionState {
    public final ResultCallback8 callback;
    public final AtomicReference pendingId = new AtomicReference();
    public ScopedProvider2 provider;

    public PendingSubscriptionState(InjectorContext injector, ResultCallback8 callback) {
        this.provider = new ScopedProvider2(1, injector);
        this.callback = callback;
    }

    public static void clearPending(PendingSubscriptionState state) {
        if (state.pendingId.get() != null) {
            ((FetchController) ServiceLocator2.get(0, 8770, state.provider)).cancel((String) state.pendingId.get());
        }
        state.pendingId.set(null);
    }
}
