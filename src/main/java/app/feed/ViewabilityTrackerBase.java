package app.feed;

import android.view.View;

/** Measures how long the rows of a screen are viewable. */
public abstract class ViewabilityTrackerBase {
    public abstract boolean isEnabled();

    /** Starts tracking the rows of the screen. */
    public abstract void start(ActivityEvent event);

    /** Tracks a row's view. */
    public abstract void bind(View view, ViewabilityItem item);

    public abstract boolean isTrackingActive();

    public abstract boolean isSupported();
}
