package X;

import app.feed.InjectorContext;

/** Hands out the session's event invite settings. */
public final class InviteSettingsProvider {
    private InviteSettingsProvider() {
    }

    public static InviteSettings getInstance(InjectorContext injector) {
        return InviteSettings.getInstance(injector);
    }
}
