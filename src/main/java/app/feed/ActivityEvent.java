package app.feed;

import android.view.View;

/** A screen's viewpoint: the view whose rows are tracked and the root it scrolls in, handed to its tracker. */
public abstract class ActivityEvent {
    public ViewabilityTrackerBase listener;

    /** The screen's own view; null before it has one. */
    public abstract View getTarget();

    /** The root of the window the screen shows in; null before the screen has a view. */
    public View getRoot() {
        View target = getTarget();
        return target == null ? null : target.getRootView();
    }

    /** Starts the tracker on this screen once its view exists. */
    protected void onViewCreated() {
        if (listener != null && listener.isEnabled()) {
            listener.start(this);
        }
    }
}
