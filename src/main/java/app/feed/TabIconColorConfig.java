package app.feed;

/** Whether the tab icons take the colour scheme's colours (binding 16433; start flag gk.tab_icon_colors). */
public final class TabIconColorConfig {
    public final ScopedProvider2 scope;

    public TabIconColorConfig(InjectorContext injector) {
        this.scope = new ScopedProvider2(3, injector);
    }

    public boolean isEnabled() {
        return ConfigFlags.isEnabled("tab_icon_colors");
    }
}
