package app.feed;

import android.content.Context;

/** The flyout state tracker of a context's application. */
public final class FlyoutStateTrackerHolder {
    public final FlyoutStateTracker tracker;

    public FlyoutStateTrackerHolder(Context context) {
        this.tracker = FlyoutStateTrackerModule.provide(ServiceLocator2.get(context));
    }
}
