package com.facebook.ipc.inspiration.config;

import app.feed.CameraConfigBuilder;

import java.io.Serializable;

/** How the inspiration camera opens: which camera, how long a recording may last, whether it can be switched. */
public final class InspirationCameraConfiguration implements Serializable {
    public final boolean startsWithFrontCamera;
    public final long maxRecordingDurationMs;
    public final int recordingLimitMs;
    public final boolean showsCameraSwitch;

    public InspirationCameraConfiguration(CameraConfigBuilder builder) {
        this.startsWithFrontCamera = builder.startsWithFrontCamera;
        this.maxRecordingDurationMs = builder.maxRecordingDurationMs;
        this.recordingLimitMs = builder.recordingLimitMs;
        this.showsCameraSwitch = builder.showsCameraSwitch;
    }
}
