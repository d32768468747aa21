package app.feed;

/** A feed environment that shows attachments outside the main feed (no 3D photo call to action there). */
public interface AttachmentHandlerSubclass extends VideoPlayerEventListeners {
}
