/*
 * Accessibility delegate for picker grid cells. It keeps the default node info, then adds a click
 * action and a long-click action labeled from string resources and gives the node the button role.
 */
package app.feed;

import android.content.res.Resources;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.lasso.R;
import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class SimplePickerAccessibilityActionsDelegate extends AccessibilityDelegateCompat {
   public final SimplePickerGridViewCursorAdapter adapter;

   public SimplePickerAccessibilityActionsDelegate(SimplePickerGridViewCursorAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      // The superclass call runs first, so the default node info is in place before the labeled
      // actions and role are added.
      super.onInitializeAccessibilityNodeInfo(view, info);
      Resources resources = view.getResources();
      String clickLabel = resources.getString(R.string.simplepicker_a11y_click);
      String longPressLabel = resources.getString(R.string.simplepicker_a11y_long_press);
      // 32 = long-click action, 16 = click action
      AccessibilityAction longPressAction = new AccessibilityAction(32, longPressLabel);
      // Both actions are added through A0B, the click action before the long-press one.
      info.A0B(new AccessibilityAction(16, clickLabel));
      info.A0B(longPressAction);
      AccessibilityUtil.setRole(info, AccessibilityRole.BUTTON);
   }
}
