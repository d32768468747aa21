package app.feed;

/** Names of the camera state controller's messages about the screen (the visible frame changed with the keyboard). */
public final class MessageNames {
  public static final String VIEWPORT_CHANGED = "MessageNames.VIEWPORT_CHANGED";

  private MessageNames() {}
}
