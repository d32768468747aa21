package app.feed;

/**
 * visible is false when sent from the tracker's visible handler in VisibilityAwareComponent.
 */
public final class VisibilityChangedEvent {
   public boolean visible;
   /** The share of the view that shows, in percent (0 to 100). */
   public float percentVisible;
}
