/*
 * Listens for the keyboard showing, hiding and scrolling, but only acts on show, when it refreshes
 * the composer's counter through the activity's completion checker.
 */
package app.feed;

import com.facebook.local.pagerecommendations.composer.activity.PageRecommendationsComposerActivity;

/** When the keyboard goes away, the composer's review-length counter is brought up to date. */
public final class ComposerKeyboardListener implements ScrollStateListener3 {
    private final PageRecommendationsComposerActivity activity;

    public ComposerKeyboardListener(PageRecommendationsComposerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        // The checker may not exist yet; with none, showing the keyboard does nothing.
        if (activity.completionChecker != null) {
            activity.completionChecker.updateCounter();
        }
    }

    @Override
    public void onHide(int keyboardHeight) {
    }

    @Override
    public void onScroll(int keyboardHeight) {
    }
}
