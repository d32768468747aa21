/*
 * Runnable that starts the animator of the animated border view it was built with, so the start
 * can be posted to run later.
 */
package app.feed;

public final class InchwormStartRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InchwormAnimatedView$1";
    public final AnimatedBorderView view;

    public InchwormStartRunnable2(AnimatedBorderView animatedBorderView) {
        this.view = animatedBorderView;
    }

    @Override
    public final void run() {
        this.view.animator.start();
    }
}
