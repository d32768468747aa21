package app.feed;

/**
 * How the frame logger weighs flagged samples: with multiplierEnabled a flagged frame counts
 * frameMultiplier times. recordStateMasks keeps each frame's blame states for the blame counters.
 */
public final class FrameRateSettings {
    private static volatile FrameRateSettings instance;
    public boolean loaded;
    public boolean multiplierEnabled;
    public int frameMultiplier = 1;
    public boolean recordStateMasks = true;

    public static FrameRateSettings get(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameRateSettings.class) {
                if (instance == null) {
                    instance = new FrameRateSettings();
                }
            }
        }
        return instance;
    }

    /** A multiplier below 1 would divide by zero or weigh frames down: it falls back to 1. */
    public static void ensureLoaded(FrameRateSettings settings) {
        if (!settings.loaded) {
            synchronized (settings) {
                settings.frameMultiplier = Math.max(1, settings.frameMultiplier);
                settings.multiplierEnabled = settings.multiplierEnabled && settings.frameMultiplier > 1;
                settings.loaded = true;
            }
        }
    }
}
