/*
 * Builds avatar accessibility descriptions and sends spoken announcements through the platform
 * accessibility service.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.facebook.lasso.R;

public final class AvatarAccessibilityUtil {
    public static String getContentDescription(Resources resources, boolean isSelected, String contentDescription) {
        // A null description yields an empty string rather than null, whatever the selection
        // state.
        if (contentDescription == null) {
            return "";
        }
        // When selected, the description is inserted as the format argument of the selected-state
        // string resource; otherwise it is returned unchanged.
        return isSelected ? resources.getString(R.string.fb_avatar_content_description_selected, new Object[]{contentDescription}) : contentDescription;
    }

    public static void announceForAccessibility(Context context, String message) {
        if (message != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && ActivityChecker.isAccessibilityEnabled(context)) {
                // Nothing is sent for a null message, a missing manager, or accessibility turned
                // off.
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                // The spoken text of the announcement travels in the event's text list.
                event.getText().add(message);
                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
    }
}
