/*
 * Runs after the controller's delay and attaches a long-lived callout, using the tooltip title
 * string, to the anchor view. It clears the controller's pendingTooltip first so that later
 * cancels don't target a finished runnable. It shows the callout only if the view is still shown,
 * and after attaching it unregisters the navigate-away receiver, since nothing is left to cancel.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

public final class NuxTooltipRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.components.header.VideoHeaderDotMenuNUXController$1";
    public final DotMenuNuxController controller;
    public final View anchorView;

    public NuxTooltipRunnable(final DotMenuNuxController controller, final View anchorView) {
        this.controller = controller;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        this.controller.pendingTooltip = null;
        // If the view is no longer shown, no callout appears and the navigate-away registration is
        // left as it is.
        if (this.anchorView.isShown()) {
            final View view = this.anchorView;
            final CalloutBuilder newBuilder = CalloutFactory.newBuilder(view.getContext());
            newBuilder.setStyle(TooltipTheme.CALLOUT);
            newBuilder.setHideTimeout(TooltipTimeout.LONG);
            newBuilder.setTextResId(R.string.videohome_control_tooltip_title);
            newBuilder.build(CallerContext.A09(DotMenuNuxController.class.getName())).attach(view);
            final DotMenuNuxController nuxController = this.controller;
            final BroadcastReceiverRegistration registration = nuxController.navigateAwayRegistration;
            if (registration != null) {
                registration.unregister();
                nuxController.navigateAwayRegistration = null;
            }
        }
    }
}
