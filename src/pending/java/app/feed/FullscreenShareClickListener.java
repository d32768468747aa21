/*
 * Forwards taps to the fullscreen video feedback bar. It calls the bar's static share-button
 * handler and passes the bar it was built with, not the view that was tapped.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.ufi.FullscreenVideoFeedbackActionButtonBar;

public final class FullscreenShareClickListener implements View.OnClickListener {
    public final FullscreenVideoFeedbackActionButtonBar buttonBar;

    public FullscreenShareClickListener(FullscreenVideoFeedbackActionButtonBar fullscreenVideoFeedbackActionButtonBar) {
        this.buttonBar = fullscreenVideoFeedbackActionButtonBar;
    }

    @Override
    public final void onClick(View view) {
        FullscreenVideoFeedbackActionButtonBar.onShareButtonClick(this.buttonBar);
    }
}
