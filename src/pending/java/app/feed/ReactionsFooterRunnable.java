/*
 * Wraps a call to ReactionsFooterView.A00 in a Runnable, so the call can be posted or scheduled to
 * run later. The footer view and progress event passed to it are captured at construction.
 */
package app.feed;

import com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView;

public final class ReactionsFooterRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView$1";
    public final ReactionsFooterView footerView;
    public final ProgressEvent reaction;

    public ReactionsFooterRunnable(ReactionsFooterView footerView, ProgressEvent reaction) {
        this.footerView = footerView;
        this.reaction = reaction;
    }

    @Override
    public final void run() {
        ReactionsFooterView.A00(this.footerView, this.reaction);
    }
}
