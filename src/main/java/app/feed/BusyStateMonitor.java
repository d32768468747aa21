package app.feed;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells whether the UI is busy (binding 8458, one per application): views report when they start
 * and stop a busy state, such as a list's scroll, so work that can wait holds off until all are idle.
 */
public final class BusyStateMonitor {
    private final Set<View> busyViews = new HashSet<>();

    public synchronized void onBusy(Integer reason, View view) {
        busyViews.add(view);
    }

    public synchronized void onIdle(View view) {
        busyViews.remove(view);
    }
}
