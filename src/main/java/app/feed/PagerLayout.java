package app.feed;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The short-form video viewer's pager frame: when it handles insets, it hands the system window
 * insets it gets to its insets listener.
 */
public final class PagerLayout extends FrameLayout {
    public final boolean handlesInsets;
    public InsetsListener insetsListener;

    public PagerLayout(Context context, boolean handlesInsets) {
        super(context);
        this.handlesInsets = handlesInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (handlesInsets && insetsListener != null) {
            insetsListener.onInsetsChanged(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return super.onApplyWindowInsets(insets);
    }
}
