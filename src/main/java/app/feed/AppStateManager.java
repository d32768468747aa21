package app.feed;

import java.util.UUID;

/** State of the running app (binding 8201, one per application): the id of this app session. */
public final class AppStateManager {
    static final AppStateManager INSTANCE = new AppStateManager();

    public final String sessionId = UUID.randomUUID().toString();

    public static AppStateManager getInstance(InjectorContext injector) {
        return INSTANCE;
    }
}
