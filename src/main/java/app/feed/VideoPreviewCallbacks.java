/*
 * Receives HD-upload, playing and rotation changes from the video preview.
 */
package app.feed;

public interface VideoPreviewCallbacks {
    void setHdUploadEnabled(boolean enabled);

    void setPlaying(boolean playing);

    void setRotationDegrees(int degrees);
}
