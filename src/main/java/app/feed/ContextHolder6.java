/*
 * Holds a ScopedProvider2 built with code 2 over the given InjectorContext.
 */
package app.feed;

public final class ContextHolder6 {

    public ScopedProvider2 injector;

    public ContextHolder6(InjectorContext context) {
        this.injector = new ScopedProvider2(2, context);
    }
}
