package app.feed;

/** Where the composer keeps its settings: the injector its preferences and logger are reached through. */
public final class ComposerSettingsStore {
    public final InjectorContext injector;

    public ComposerSettingsStore(InjectorContext injector) {
        this.injector = injector;
    }
}
