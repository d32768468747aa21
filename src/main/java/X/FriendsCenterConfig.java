package X;

import app.feed.ExperimentGate;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

/** The friends center's configuration flags (the app's experiment gate). */
public final class FriendsCenterConfig {
    public final ExperimentGate mobileConfig;

    public FriendsCenterConfig(InjectorContext injector) {
        this.mobileConfig = (ExperimentGate) ServiceLocator2.getInstance(8227, injector);
    }
}
