/*
 * Bundles the host view, the node being filled for it and the delegate it came through, so a
 * component can add its own details to that node.
 */
package app.feed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A component's chance to fill the accessibility node of its view. */
public class AccessibilityNodeInfoEvent {
    public final View host;
    public final AccessibilityNodeInfoCompat info;
    /**
     * Kept so the delegate's default node setup stays reachable.
     */
    public final AccessibilityDelegateCompat superDelegate;

    public AccessibilityNodeInfoEvent(View host, AccessibilityNodeInfoCompat info, AccessibilityDelegateCompat superDelegate) {
        this.host = host;
        this.info = info;
        this.superDelegate = superDelegate;
    }
}
