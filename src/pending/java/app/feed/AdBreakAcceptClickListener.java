/*
 * Handles the pre-roll prompt's accept button by cancelling the countdown and fading the prompt
 * out with true, the same flag the countdown's own end passes.
 */
package app.feed;

import android.view.View;

public final class AdBreakAcceptClickListener implements View.OnClickListener {
    public final AdBreakOptInPreRollPlugin host;

    public AdBreakAcceptClickListener(AdBreakOptInPreRollPlugin host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A null animator means no countdown was prepared, so the click does nothing.
        if (this.host.progressAnimator != null) {
            this.host.progressAnimator.cancel();
            AdBreakOptInPreRollPlugin.fadeOut(this.host, true);
        }
    }
}
