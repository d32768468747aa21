/*
 * Holds the ScopedProvider2 through which the launch callback resolves its Handler and logging
 * context.
 */
package app.feed;

public final class LauncherHolder2 {
    public ScopedProvider2 provider;

    public LauncherHolder2(InjectorContext injector) {
        this.provider = new ScopedProvider2(5, injector);
    }
}
