/*
 * Declares only abstract boolean queries, with no state or logic of its own; a subclass decides
 * every answer, and CameraModule hands out one shared instance of this type.
 */
package app.feed;

public abstract class CameraCapabilities {
    public abstract boolean isEnabled();

    public abstract boolean isLoggingEnabled();

    public abstract boolean isSamplingEnabled();

    public abstract boolean isDebugEnabled();

    public abstract boolean isFallbackEnabled();

    public abstract boolean isPreviewing();

    public abstract boolean isRecording();

    public abstract boolean isReady();

    public abstract boolean isSupported();
}
