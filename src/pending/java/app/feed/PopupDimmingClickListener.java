/*
 * Handles a tap on the dimming overlay by clicking the target view and then dismissing the host's
 * popup.
 */
package app.feed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDimmingClickListener implements View.OnClickListener {

    public final SamTooltipController host;
    public final View target;

    public PopupDimmingClickListener(SamTooltipController host, View target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing unless the popup reference is set, still resolves, and the popup is
        // showing.
        if (host.storyViewRef != null && host.storyViewRef.get() != null && ((PopupWindow) host.storyViewRef.get()).isShowing()) {
            // The target's click runs before the popup closes.
            target.callOnClick();
            ((PopupWindow) host.storyViewRef.get()).dismiss();
        }
    }
}
