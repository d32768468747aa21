package com.facebook.video.commercialbreak.logging;

/** The events of the in-stream ad platform's state log. */
public final class InstreamAdPlatformStateUpdateLogger {
    private InstreamAdPlatformStateUpdateLogger() {
    }

    public enum InstreamAdPlatformEvent {
        STATE_MACHINE_INIT,
        SURFACE_TRANSITION,
        STATE_UPDATE
    }
}
