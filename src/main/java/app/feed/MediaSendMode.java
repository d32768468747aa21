package app.feed;

/** How a sent media item was chosen. */
public enum MediaSendMode {
    PICK
}
