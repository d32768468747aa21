// Stand-in for the camera core's effects configuration: whether the renderer supports effects on a
// captured photo (this build has no effects renderer).
package app.feed;

public final class EffectsConfig {
    /** The renderer's settings. */
    public static final class Settings {
        public boolean effectsSupported;

        public boolean supportsEffects() {
            return effectsSupported;
        }
    }

    public final Settings settings = new Settings();
}
