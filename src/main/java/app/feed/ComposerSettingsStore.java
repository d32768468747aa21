package app.feed;

/** Where the composer keeps its settings: the injector its preferences (slot 0) are reached through. */
public final class ComposerSettingsStore {
    public final ScopedProvider2 injector;

    public ComposerSettingsStore(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
