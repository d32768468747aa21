package app;

/** A document's two viewability trackers (binding 33624, one per page): within the article and across the carousel. */
public final class ViewabilityTrackers {
    private final ViewabilityTracker verticalTracker = new ViewabilityTracker();
    private final ViewabilityTracker horizontalTracker = new ViewabilityTracker();

    public ViewabilityTracker getVerticalTracker() {
        return verticalTracker;
    }

    public ViewabilityTracker getHorizontalTracker() {
        return horizontalTracker;
    }
}
