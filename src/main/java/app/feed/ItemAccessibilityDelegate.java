/*
 * Accessibility delegate set on a tapped suggestion row that keeps the default node info and
 * additionally marks the node focusable.
 */
package app.feed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TokenItemClickListener clickListener;

    public ItemAccessibilityDelegate(TokenItemClickListener tokenItemClickListener) {
        this.clickListener = tokenItemClickListener;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Set after the superclass has filled in the default info, so that fill cannot overwrite
        // it.
        accessibilityNodeInfo.setFocusable(true);
    }
}
