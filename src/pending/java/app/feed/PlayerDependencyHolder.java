package app.feed;

/**
 * Holds a single injection slot.
 */
public final class PlayerDependencyHolder {
    public InjectionContext injector;

    public PlayerDependencyHolder(InjectorLike injectorLike) {
        this.injector = new InjectionContext(1, injectorLike);
    }
}
