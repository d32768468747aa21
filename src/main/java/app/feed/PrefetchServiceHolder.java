/*
 * Wraps a ScopedProvider2 created with 1 over the injector context passed in.
 */
package app.feed;

public final class PrefetchServiceHolder {

    public ScopedProvider2 provider;

    public static SingletonHolder sharedInstance;

    public PrefetchServiceHolder(InjectorContext s) {
        this.provider = new ScopedProvider2(1, s);
    }
}
