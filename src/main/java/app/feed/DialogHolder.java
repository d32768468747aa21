/*
 * Holds the ScopedProvider2 that dialog listeners use to look up services.
 */
package app.feed;

public final class DialogHolder {
    public ScopedProvider2 provider;

    public DialogHolder(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }
}
