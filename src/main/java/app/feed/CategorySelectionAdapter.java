package app.feed;

/**
 * Times an avatar category's load for the slow-load warning: a selected category that is not
 * prefetched starts the slow-load timer (when a delay is set), and its load ending stops the timers and hides a shown
 * warning.
 */
public final class CategorySelectionAdapter implements CategorySelectionListener {
    public final AvatarCategoryLoadTimer timer;

    public CategorySelectionAdapter(AvatarCategoryLoadTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onCategorySelected(String categoryId, boolean prefetched) {
        timer.slowLoadTimer.cancel();
        timer.retryTimer.cancel();
        timer.categoryId = categoryId;
        // A slow-load delay of zero (none configured) shows no warning.
        if (!prefetched && timer.slowLoadTimer.durationMs > 0) {
            timer.slowLoadTimer.start();
        }
    }

    @Override
    public void onCategoryLoaded(String categoryId) {
        if (categoryId == null || !categoryId.equals(timer.categoryId)) {
            return;
        }
        timer.slowLoadTimer.cancel();
        timer.retryTimer.cancel();
        timer.loadPending = false;
        if (timer.warningShown) {
            timer.warningShown = false;
            if (timer.warningHost != null) {
                timer.warningHost.hideWarning();
            }
        }
    }
}
