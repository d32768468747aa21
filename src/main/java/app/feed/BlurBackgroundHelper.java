/*
 * Holds the scoped service provider that the blur listener resolves its bitmap service from.
 */
package app.feed;

public final class BlurBackgroundHelper {
    public ScopedProvider2 services;

    public BlurBackgroundHelper(InjectorContext injectorContext) {
        this.services = new ScopedProvider2(1, injectorContext);
    }
}
