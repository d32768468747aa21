/*
 * Lets accessibility services dismiss a DismissDialog. The node info gets the action id 1048576
 * through A06 and is marked dismissable. Performing that same id cancels the DismissDialog and
 * returns true, while any other action goes to the default handling.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DismissDialog dismissTarget;

    public DismissAccessibilityDelegate(DismissDialog target) {
        this.dismissTarget = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.A06(1048576);
        info.A02.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action != 1048576) {
            return super.performAccessibilityAction(host, action, args);
        }
        this.dismissTarget.cancel();
        return true;
    }
}
