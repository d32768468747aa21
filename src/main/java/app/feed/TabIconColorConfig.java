package app.feed;

/**
 * The navigation bar setting (binding 16433, NavBarConfig) as the tab badge reads it: whether the tab icons take the
 * colour scheme's colours, with the scope it resolves those colours in.
 */
public final class TabIconColorConfig extends NavBarConfig {
    public final ScopedProvider2 scope;

    public TabIconColorConfig(InjectorContext injector) {
        super(injector);
        this.scope = new ScopedProvider2(3, injector);
    }
}
