package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The Lasso switches the server hands the signed-in user, kept in the preferences under
 * /lasso/config/, and the gatekeepers reached through provider (slot 0: GatekeeperStore 41690,
 * slot 1: GatekeeperStore3 8227).
 */
public final class ComposerState {
    public static final PrefKey INTERNAL_USER = new PrefKey("/lasso/config/is_employee");
    public static final PrefKey SCHEDULE_REMINDER = new PrefKey("/lasso/config/schedule_daily_reminder");
    public static final PrefKey SOUND_ENABLED = new PrefKey("/lasso/config/sound_enabled");
    public static final PrefKey LIKES_TOOLTIP_ENABLED = new PrefKey("/lasso/config/likes_tooltip_enabled");
    public final ScopedProvider2 provider;

    public ComposerState(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }

    private boolean get(PrefKey key, boolean defaultValue) {
        return ((FbSharedPreferences) ServiceLocator2.get(2, 8194, provider)).getBoolean(key, defaultValue);
    }

    /** Employees only; nobody is one unless the server says so. */
    public boolean isInternalUser() {
        return get(INTERNAL_USER, false);
    }

    public boolean shouldScheduleReminder() {
        return get(SCHEDULE_REMINDER, true);
    }

    public boolean isSoundEnabled() {
        return get(SOUND_ENABLED, true);
    }

    public boolean isLikesTooltipEnabled() {
        return get(LIKES_TOOLTIP_ENABLED, true);
    }
}
