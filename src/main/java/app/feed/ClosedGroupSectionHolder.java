package app.feed;

public final class ClosedGroupSectionHolder {
    public ScopedProvider2 injectionContext;
    /**
     * Volatile, so a write to the shared instance is seen by other threads.
     */
    public static volatile ClosedGroupSectionHolder instance;

    public ClosedGroupSectionHolder(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(18, injector);
    }
}
