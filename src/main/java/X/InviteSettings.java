package X;

import app.feed.InjectorContext;

/** The event invite settings of the session, one instance. */
public final class InviteSettings {
    private static InviteSettings instance;

    public static synchronized InviteSettings getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new InviteSettings();
        }
        return instance;
    }
}
