/*
 * Bundles a ScopedProvider2 and a NuxDependencies created from one injector context, with a
 * volatile static slot for a shared instance.
 */
package app.feed;

public final class SingletonHolder5 {
    public static volatile SingletonHolder5 instance;
    public ScopedProvider2 provider;
    public final NuxDependencies helper;

    public SingletonHolder5(InjectorContext injector) {
        provider = new ScopedProvider2(2, injector);
        helper = new NuxDependencies(injector);
    }
}
