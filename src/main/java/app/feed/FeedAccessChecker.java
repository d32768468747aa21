package app.feed;

import android.app.Activity;

/** Whether a feed may still act on its activity. */
public final class FeedAccessChecker {
    private FeedAccessChecker() {
    }

    /** Blocked when there is no activity or it is finishing or gone. */
    public static boolean isBlocked(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
