package app.feed;

import android.view.ViewTreeObserver;

/**
 * Keeps the last message of the sheet's thread in sight when the sheet changes height (the
 * keyboard opens or closes).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnFeedMessagingBottomSheetFragment fragment;
    private int height = -1;

    public LayoutListener(OnFeedMessagingBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Scrolling lays the list out again: only a change of height scrolls, or it would not end.
        if (fragment.contentView == null || fragment.contentView.getHeight() == height) {
            return;
        }
        height = fragment.contentView.getHeight();
        OnFeedMessagingHelper.logShown(fragment.loggingState);
    }
}
