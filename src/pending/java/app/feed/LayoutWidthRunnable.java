/*
 * Runnable that widens the given view to fill its parent and reapplies the layout params so the
 * change takes effect.
 */
package app.feed;

import android.view.ViewGroup;

public final class LayoutWidthRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.placequestion.ui.actionview.PlaceQuestionActionView$1";
    public final PlaceQuestionActionView actionView;

    public LayoutWidthRunnable(final PlaceQuestionActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void run() {
        // Layout params are null until the view has a parent, so this must run after the view is
        // attached.
        final ViewGroup.LayoutParams layoutParams = this.actionView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
        layoutParams.width = -1;
        this.actionView.setLayoutParams(layoutParams);
    }
}
