package X;

import app.feed.GatekeeperStoreProvider;
import app.feed.InjectorContext;

/** The depth settings of the 3D photo composer: which embedded depth format it reads (configuration 37617700). */
public final class DepthSettings {
    public static final long DEPTH_FORMAT = 37617700L;

    public final DepthFormat depthFormat;

    public DepthSettings(InjectorContext injector) {
        this.depthFormat = DepthFormat.fromValue(GatekeeperStoreProvider.get(injector).getLong(DEPTH_FORMAT, 0));
    }
}
