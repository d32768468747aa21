/*
 * Wraps a ScopedProvider2 created with 3 over the injector context passed in.
 */
package app.feed;

public final class LazyServiceHolder {

    public ScopedProvider2 provider;

    public LazyServiceHolder(InjectorContext s) {
        this.provider = new ScopedProvider2(3, s);
    }
}
