/*
 * Wraps a ScopedProvider2 created with 2 over the injector context passed in.
 */
package app.feed;

public final class ConfiguredServiceHolder {

    public ScopedProvider2 provider;
    public static SingletonHolder sharedInstance;

    public ConfiguredServiceHolder(InjectorContext s) {
        this.provider = new ScopedProvider2(2, s);
    }
}
