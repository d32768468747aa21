package app.feed;

/** Keeps the root-view player across the activity's launches (binding 41209, one per application). */
public final class RootViewPlayerHolder {
    public final InjectorContext injector;
    public RootViewPlayer player;

    public RootViewPlayerHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
