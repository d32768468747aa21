/*
 * Keeps one process-wide provider whose settings have already been normalized, so every reader
 * sees a multiplier of at least 1.
 */
package app.feed;

/** Hands the frame loggers the loaded FrameRateSettings of the application. */
public final class FrameSettingsProvider {
    private static volatile FrameSettingsProvider instance;
    public final FrameRateSettings settings;

    public FrameSettingsProvider(FrameRateSettings settings) {
        // Loading before the field is assigned means no provider ever exposes settings that have
        // not been normalized.
        FrameRateSettings.ensureLoaded(settings);
        this.settings = settings;
    }

    public static FrameSettingsProvider get(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameSettingsProvider.class) {
                if (instance == null) {
                    instance = new FrameSettingsProvider(FrameRateSettings.get(injector));
                }
            }
        }
        return instance;
    }

    public static FrameSettingsProvider getInstance(InjectorContext injector) {
        return get(injector);
    }
}
