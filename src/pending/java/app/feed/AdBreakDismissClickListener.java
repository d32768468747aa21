/*
 * Handles the pre-roll prompt's dismiss button by cancelling the countdown and fading the prompt
 * out with false.
 */
package app.feed;

import android.view.View;

public final class AdBreakDismissClickListener implements View.OnClickListener {
    public final AdBreakOptInPreRollPlugin host;

    public AdBreakDismissClickListener(AdBreakOptInPreRollPlugin host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Cancelling also reaches PreRollCountdownListener.onAnimationCancel, which marks the host
        // dismissed; a null animator makes the click a no-op.
        if (this.host.progressAnimator != null) {
            this.host.progressAnimator.cancel();
            AdBreakOptInPreRollPlugin.fadeOut(this.host, false);
        }
    }
}
