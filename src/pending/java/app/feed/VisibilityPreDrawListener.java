/*
 * Pre-draw listener that reports a view's impression once the view lies vertically inside the
 * host's container and is visible. The host's reported flag limits reporting to once per host, and
 * the listener always lets drawing proceed.
 */
package app.feed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class VisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImpressionHost host;
    public final View view;

    public VisibilityPreDrawListener(ImpressionHost impressionHost, View view) {
        this.host = impressionHost;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int[] viewPosition = new int[2];
        this.view.getLocationInWindow(viewPosition);
        int[] containerPosition = new int[2];
        this.host.container.getLocationInWindow(containerPosition);
        boolean isOnScreen = true;
        int viewBottom = viewPosition[1] + this.view.getHeight();
        int containerBottom = containerPosition[1] + this.host.container.getHeight();
        // Window coordinates are compared on the vertical axis only. For example, a container at
        // 100 with height 500 ends at 600, so a view at 550 with height 80 ends at 630 and is not
        // on screen.
        boolean isInFrame = viewPosition[1] >= containerPosition[1];
        if (viewBottom > containerBottom || !isInFrame) {
            isOnScreen = false;
        }
        // 0 is View.VISIBLE. The flag is set after both callbacks, so if one of them throws, a
        // later pre-draw tries again.
        if (isOnScreen && !this.host.reported && this.view.getVisibility() == 0) {
            this.host.recordImpression(this.view);
            this.host.listener.onVisible();
            this.host.reported = true;
        }
        // Returning true lets the current draw pass continue.
        return true;
    }
}
