package app.feed;

/** What the simple camera captures. */
public enum CameraMediaType {
    IMAGE
}
