/*
 * Keeps one ContextStateSnapshot per thread in a ThreadLocal. set replaces the calling thread's
 * snapshot, and each getter returns one slot of it, or null when the thread has none. isPending
 * also consults a flag from the store resolved through the injector.
 */
package app.feed;

public final class ThreadLocalContextState
        implements FeedPlacementInfo {
    public ScopedProvider2 injectorProvider;
    public final ThreadLocal threadState;

    public ThreadLocalContextState(InjectorContext ctx) {
        super();
        injectorProvider = new ScopedProvider2(1, ctx);
        threadState = new ThreadLocal();
        // This seeds only the constructing thread; other threads get null from the ThreadLocal,
        // and so from every getter, until they call set or clear themselves.
        this.clear();
    }

    /**
     * Stores a snapshot of five nulls rather than removing it, so afterwards isPending depends
     * only on the store flag.
     */
    @Override
    public final void clear() {
        set(null, null, null, null, null);
    }

    @Override
    public final PlacementSource getPrimary() {
        if (threadState.get() == null) {
            return null;
        }
        // Returns the snapshot's secondary slot, which is the second argument given to set.
        return ((ContextStateSnapshot) threadState.get()).secondary;
    }

    @Override
    public final PlacementSource getTertiary() {
        ContextStateSnapshot state = (ContextStateSnapshot) threadState.get();

        if (state == null) {
            return null;
        } else {
            return state.tertiary;
        }
    }

    @Override
    public final Object getPayload() {
        ContextStateSnapshot state = (ContextStateSnapshot) threadState.get();

        if (state == null) {
            return null;
        } else {
            // getPayload returns the extra slot (the fifth argument to set), while getTag below
            // returns the payload slot (the fourth).
            return state.extra;
        }
    }

    @Override
    public final PlacementSource getFirst() {
        ContextStateSnapshot state = (ContextStateSnapshot) threadState.get();

        if (state == null) {
            return null;
        } else {
            return state.primary;
        }
    }

    @Override
    public final Object getTag() {
        ContextStateSnapshot state = (ContextStateSnapshot) threadState.get();

        if (state == null) {
            return null;
        } else {
            return state.payload;
        }
    }

    @Override
    public final void set(PlacementSource primary,
                          PlacementSource secondary,
                          PlacementSource tertiary,
                          Object payload,
                          Object extra) {
        ContextStateSnapshot state = new ContextStateSnapshot(primary, secondary, tertiary, payload, extra);
        threadState.set(state);
    }

    /**
     * True only when this thread has a snapshot, the store flag is enabled and the payload slot is
     * null; for example, right after clear it equals the flag.
     */
    @Override
    public final boolean isPending() {
        ContextStateSnapshot state = (ContextStateSnapshot) threadState.get();

        return state != null
                && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, injectorProvider)).isEnabled(284923835912380L)
                && state.payload == null;
    }
}
