/*
 * Mutable holder for one CameraRollTarget reference, with no behaviour of its own.
 */
package app.feed;

public final class CameraRollHolder {
    public CameraRollTarget target;
}
