package app.feed;

/**
 * The injection scope a screen's helpers resolve their services in: the screen's own.
 */
public final class ScopeResolver {
    private ScopeResolver() {
    }

    public static InjectorContext resolve(InjectorContext injector) {
        return injector;
    }
}
