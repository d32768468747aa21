package app.feed;

/** The values of the inspiration camera's configuration, set one by one before it is made. */
public final class CameraConfigBuilder {
    public boolean startsWithFrontCamera;
    public long maxRecordingDurationMs;
    public int recordingLimitMs;
    public boolean showsCameraSwitch;
}
