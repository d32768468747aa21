/*
 * Sets the role a view announces by writing the role's widget class name as the node's class name,
 * either through a delegate installed on the view or directly on a node already in hand.
 */
package app.feed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Gives views and accessibility nodes the role that accessibility services announce them as. */
public final class AccessibilityUtil {
    private AccessibilityUtil() {}

    public static void setRole(View view, AccessibilityRole role) {
        // Replaces whatever delegate the view had before.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The default node setup runs first, so the class name written after it is the one
                // kept.
                super.onInitializeAccessibilityNodeInfo(host, info);
                setRole(info, role);
            }
        });
    }

    public static void setRole(AccessibilityNodeInfoCompat info, AccessibilityRole role) {
        info.setClassName(role.className);
    }

    public static void setRole(AccessibilityNodeInfo info, AccessibilityRole role) {
        info.setClassName(role.className);
    }
}
