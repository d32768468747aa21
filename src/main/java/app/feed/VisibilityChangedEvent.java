package app.feed;

/**
 * visible is false when sent from the tracker's visible handler in VisibilityAwareComponent.
 */
public final class VisibilityChangedEvent {
   public boolean visible;
}
