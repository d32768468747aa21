package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether the activity behind a context is still showing. */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean isActive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    /** Whether a screen reader (touch exploration) is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        android.view.accessibility.AccessibilityManager manager = context == null ? null
                : (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Whether the activity of context is finishing or gone (no activity counts as gone). */
    public static boolean isActivityDestroyed(Context context) {
        return !isActive(context);
    }
}
