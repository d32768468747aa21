package X;

import app.feed.GatekeeperStoreProvider;
import app.feed.InjectorContext;

/** Whether the app's title bar is the tall one, drawn under the status bar (binding 16556; gatekeeper 37617703). */
public final class TallTitleBarConfig {
    public static final int TALL_TITLE_BAR = 37617703;

    private final InjectorContext injector;

    public TallTitleBarConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public boolean isEnabled() {
        return GatekeeperStoreProvider.get(injector).isEnabled(TALL_TITLE_BAR, false);
    }
}
