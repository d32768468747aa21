/*
 * Shows or hides the fragment's submit progress layout from a visibility event. The event must be
 * a ProgressVisibilityEvent, or the cast fails.
 */
package app.feed;

import android.view.View;

public final class ToggleVisibilityHandler extends ActionLinkBinderSpecD {
    public final LeadGenUserInputFormFragment host;
    public ToggleVisibilityHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        // Hiding uses GONE, so the progress layout takes no space.
        if (((ProgressVisibilityEvent) event).visible) {
            this.host.submitProgressLayout.setVisibility(View.VISIBLE);
        } else {
            this.host.submitProgressLayout.setVisibility(View.GONE);
        }
    }
}
