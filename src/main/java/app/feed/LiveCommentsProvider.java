/*
 * Holds one ScopedProvider2 built from the injector context with the argument 4.
 */
package app.feed;

public final class LiveCommentsProvider {
    public ScopedProvider2 provider;

    public LiveCommentsProvider(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(4, injectorContext);
    }

}
