/*
 * Runnable that starts the collapse animator of the AnimatedBorderView it was built with, so that
 * collapse can be posted to run later rather than started inline.
 */
package app.feed;

public final class InchwormStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InchwormAnimatedView$2";
    public final AnimatedBorderView inchwormView;

    public InchwormStartRunnable(AnimatedBorderView inchwormView) {
        this.inchwormView = inchwormView;
    }

    @Override
    public final void run() {
        this.inchwormView.collapseAnimator.start();
    }
}
