/*
 * Click handler that posts a FrameCountEvent built from Constants.DEFAULT to the listener held by
 * the RestrictionState.
 */
package app.feed;

import android.view.View;

public final class CommandClickListener implements View.OnClickListener {
    public final RestrictionState state;

    public CommandClickListener(RestrictionState restrictionState) {
        this.state = restrictionState;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is posted unless the state allows control and a listener is attached, so a click
        // before one is set does nothing.
        if (RestrictionState.canControl(this.state) && this.state.listener != null) {
            this.state.listener.post(new FrameCountEvent(Constants.DEFAULT));
        }
    }
}
