package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/** Brings the visible shares of the components under a view up to date, as the view scrolls. */
public final class LithoVisibilityHelper {
    private LithoVisibilityHelper() {
    }

    /** Every LithoView under root (root too) measures its components' visible shares again. */
    public static void updateVisibility(View root) {
        if (root instanceof LithoView) {
            ((LithoView) root).notifyVisibleBoundsChanged();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateVisibility(group.getChildAt(i));
            }
        }
    }
}
