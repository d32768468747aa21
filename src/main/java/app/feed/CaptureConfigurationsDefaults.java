package app.feed;

/** Makes the camera's flags as a new session starts them: no mode on, not locked. */
public enum CaptureConfigurationsDefaults {
    INSTANCE;

    public CaptureConfigurations create() {
        return new CaptureConfigurations(0L, false);
    }
}
