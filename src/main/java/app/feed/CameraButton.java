/*
 * Names two camera triggers: the volume button and the capture button.
 */
package app.feed;

public enum CameraButton {
    VOLUME_BUTTON,
    CAPTURE_BUTTON
}
