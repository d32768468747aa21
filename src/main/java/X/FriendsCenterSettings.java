package X;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/** The friends center's settings, looked up in the scope it was made in. */
public final class FriendsCenterSettings {
    public final ScopedProvider2 injectionContext;

    public FriendsCenterSettings(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(0, injector);
    }
}
