package app.feed;

/** What the camera roll's render steps synchronize on (binding 25093): one per application. */
public final class RenderTracker {
}
