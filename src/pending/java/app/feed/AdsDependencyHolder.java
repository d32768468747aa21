package app.feed;

/**
 * Holds a single injection slot.
 */
public final class AdsDependencyHolder {
    public InjectionContext injector;

    public AdsDependencyHolder(InjectorLike injectorLike) {
        this.injector = new InjectionContext(1, injectorLike);
    }
}
