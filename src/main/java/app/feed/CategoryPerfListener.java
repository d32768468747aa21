/*
 * Times how long a selected category takes to load, using QuickPerformanceLogger marker 27656195.
 * The logger is looked up from the tracker's shared provider each time it is used.
 * onCategorySelected cancels any run still open, starts a fresh one, and annotates it with the
 * category id and fetch type. onCategoryLoaded ends the marker with action code 2, so the two
 * calls must arrive in that order for a run to be recorded.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class CategoryPerfListener implements CategorySelectionListener {
    public final CategoryPerfTracker tracker;

    public CategoryPerfListener(CategoryPerfTracker categoryPerfTracker) {
        this.tracker = categoryPerfTracker;
    }

    @Override
    public final void onCategoryLoaded(String str) {
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.tracker.providers)).markerEnd(27656195, (short) 2);
    }

    @Override
    public final void onCategorySelected(String str, boolean z) {
        CategoryPerfTracker categoryPerfTracker = this.tracker;
        if (((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, categoryPerfTracker.providers)).isMarkerOn(27656195)) {
            PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, categoryPerfTracker.providers), 27656195, "interrupted");
        }
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, categoryPerfTracker.providers)).markerStart(27656195);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, categoryPerfTracker.providers)).markerAnnotate(27656195, "category_selected_id", str);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.tracker.providers)).markerAnnotate(27656195, "fetch_type", z ? "prefetched" : "network");
    }
}
