/*
 * Playback config whose autoplay, looping and seeking are fixed off, while isEnabled asks a
 * gatekeeper store, looked up through the service locator on each call, for one fixed gate id.
 */
package app.feed;

public final class ExperimentGatedBehavior extends PlaybackConfigBase {

    public ScopedProvider2 injector;

    public ExperimentGatedBehavior(InjectorContext c) {
        injector = new ScopedProvider2(1, c);
    }

    @Override
    public final boolean isAutoPlay() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        GatekeeperStore store = (GatekeeperStore) ServiceLocator2.getService(
                0, 41690, injector);
        return store.check(290202350265276L);
    }

    @Override
    public final boolean isLooping() {
        return false;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
