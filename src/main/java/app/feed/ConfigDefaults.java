package app.feed;

/** Defaults of the native-template renderer's configuration. */
public final class ConfigDefaults {
    /** Switches that no gate sets are on. */
    public static final boolean DEFAULT_ON = true;

    private ConfigDefaults() {
    }
}
