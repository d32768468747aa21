/*
 * Holds a scoped provider built with argument 2 from the injector context.
 */
package app.feed;

public final class AdSubtitleProvider {
    public ScopedProvider2 injector;

    public AdSubtitleProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}
