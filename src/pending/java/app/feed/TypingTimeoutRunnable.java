/*
 * Timeout posted by TypingIndicatorController; running it calls setTypingCount(0), which clears
 * the indicator and hides the pill only if count is still positive.
 */
package app.feed;

public final class TypingTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.typing.TypingIndicatorController$1";
    public final TypingIndicatorController controller;

    public TypingTimeoutRunnable(TypingIndicatorController typingIndicatorController) {
        this.controller = typingIndicatorController;
    }

    @Override
    public final void run() {
        this.controller.setTypingCount(0);
    }
}
