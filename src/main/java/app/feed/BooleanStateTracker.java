/*
 * Holds a shared flag and an optional listener that BooleanStateResultCallback updates, plus a
 * scoped provider built from the injector.
 */
package app.feed;

public final class BooleanStateTracker {
    public boolean enabled;
    public TrueStateListener listener;
    public ScopedProvider2 lazyProvider;

    public BooleanStateTracker(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(3, injectorContext);
    }
}
