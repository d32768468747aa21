package app.feed;

import android.animation.Animator;

import com.facebook.browser.lite.extensions.watchandbrowse.BrowserLiteHeaderLoadingScreen;

import java.util.List;

/**
 * On each repeat of a looping animation, turns alternate between showing the next message and a
 * cycle that shows none.
 */
public final class HeaderLoadingAnimatorListener implements Animator.AnimatorListener {

    public final BrowserLiteHeaderLoadingScreen screen;

    public HeaderLoadingAnimatorListener(BrowserLiteHeaderLoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The animator is cancelling already; cancelling it again from here would call this
        // method again without end.
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.cancel();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        BrowserLiteHeaderLoadingScreen screen = this.screen;
        // messageVisible flips on every repeat, so only every other repeat changes the text.
        if (screen.messageVisible) {
            int index = screen.messageIndex;
            List<String> messages = screen.messages;
            // Wraps the index to 0 past the end. The message list must not be empty, or get(0)
            // throws.
            if (index >= messages.size()) {
                this.screen.messageIndex = 0;
            }

            /* Update screen message to the one at that index. */
            BrowserLiteHeaderLoadingScreen screen2 = this.screen;
            screen2.messageText.setText((CharSequence)screen2.messages.get(screen2.messageIndex));

            /* Advance current message index. */
            screen2 = this.screen;
            // Advanced after showing. With three messages, the visible turns show 0, 1, 2, 0.
            screen2.messageIndex = screen2.messageIndex + 1;
        }

        /* Set message visible factor to whatever its boolean negation is. */

        this.screen.messageVisible ^= true;
    }
}
