/*
 * Asks the footer view's content view to lay itself out again. As a Runnable, the layout request
 * waits until whoever holds it calls run.
 */
package app.feed;

import com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView;

public final class FooterRequestLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView$RequestLayoutRunnable";
    public final ReactionsFooterView footerView;

    public FooterRequestLayoutRunnable(ReactionsFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void run() {
        footerView.contentView.requestLayout();
    }
}
