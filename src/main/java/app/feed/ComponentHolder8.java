/*
 * Holds one ScopedProvider2, created with index 2 from the given injector context.
 */
package app.feed;

public final class ComponentHolder8 {

    public ScopedProvider2 provider;

    public ComponentHolder8(InjectorContext injectorContext) {
        provider = new ScopedProvider2(2, injectorContext);
    }

}
