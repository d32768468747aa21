/*
 * Wraps a click listener so that every click first logs the pending ad click in the shared
 * ClickEventHolder, then forwards to the wrapped listener. ClickEventFactory.populateHolder fills
 * the holder, and logWatchVideoAdClick empties it.
 */
package app.feed;

import android.view.View;

public final class AccessibleClickListener extends ChainedClickListener {
    public final View.OnClickListener clickListener;
    public final ClickEventHolder clickEvent;
    public final WatchAdsLogger clickLogger;

    public AccessibleClickListener(View.OnClickListener l, WatchAdsLogger clickLogger, ClickEventHolder clickEventHolder) {
        this.clickListener = l;
        this.clickLogger = clickLogger;
        this.clickEvent = clickEventHolder;
    }

    @Override
    public final void handleClick(View v, LogContext3 logContext) {
        clickLogger.logWatchVideoAdClick(this.clickEvent);
        // A wrapped ChainedClickListener receives the log context through handleClick, a plain
        // listener gets onClick, and a null listener means the click is only logged.
        if (this.clickListener != null && !(this.clickListener instanceof ChainedClickListener)) {
            this.clickListener.onClick(v);
        } else if (this.clickListener != null) {
            ((ChainedClickListener) this.clickListener).handleClick(v, logContext);
        }
    }

    @Override
    public final void onClick(View v) {
        clickLogger.logWatchVideoAdClick(this.clickEvent);
        // This path calls onClick even on a chained listener, so no log context is passed along.
        if (this.clickListener != null) {
            this.clickListener.onClick(v);
        }
    }

}
