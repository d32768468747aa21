package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The window of a callout: a popover below its anchor that a tap on it closes and that closes
 * itself after its hide timeout (none when 0). A filter may keep it from showing.
 */
public class CalloutPopoverWindow extends ViewContext {
    public int hideTimeoutMs;
    public ViewFilter filter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingDismiss;

    public CalloutPopoverWindow(Context context) {
        super(context, 0);
        setDimAmount(0);
        popoverView.setBackground(null);
        popoverView.setOnClickListener(new TooltipDismissClickListener(this));
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setFilter(ViewFilter filter) {
        this.filter = filter;
    }

    @Override
    public void showAsDropDown(View anchor, int x, int y) {
        if (filter != null && !filter.isVisible(this)) {
            return;
        }
        super.showAsDropDown(anchor, x, y);
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        if (isShowing && hideTimeoutMs > 0) {
            pendingDismiss = new TooltipDismissRunnable(this);
            handler.postDelayed(pendingDismiss, hideTimeoutMs);
        }
    }
}
