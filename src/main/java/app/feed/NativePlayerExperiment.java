package app.feed;

/**
 * Whether the native cloud game player can be used (binding 33863): it turns on once the player's
 * library ("cgnativeplayer") loaded; until then cloud games play in the web view.
 */
public final class NativePlayerExperiment {
    public final ScopedProvider2 scopedProvider;
    public volatile boolean enabled;

    public NativePlayerExperiment(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(3, injector);
    }
}
