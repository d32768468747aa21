package app.feed;

import app.ViewabilityTracker;

/** Where a viewability helper keeps the results of the views it watches. */
public final class ViewabilityCallbacks {
    public final ViewabilityTracker tracker = new ViewabilityTracker();
}
