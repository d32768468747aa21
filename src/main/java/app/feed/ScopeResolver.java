package app.feed;

/**
 * The injection scope a screen's helpers resolve their services in: the screen's own.
 */
public final class ScopeResolver {
    /** The scope, held by the helpers that log or look services up in it later. */
    public final InjectorContext injector;

    private ScopeResolver(InjectorContext injector) {
        this.injector = injector;
    }

    public static ScopeResolver get(InjectorContext injector) {
        return new ScopeResolver(injector);
    }

    public static InjectorContext resolve(InjectorContext injector) {
        return injector;
    }
}
