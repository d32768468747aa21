/*
 * Keeps a ScopedProvider2 built from the given context, plus a static shared slot.
 */
package app.feed;

public final class ServiceHolder6 {
    public static SingletonHolder sharedRegistry;
    public ScopedProvider2 registry;

    public ServiceHolder6(InjectorContext context) {
        this.registry = new ScopedProvider2(1, context);
    }
}
