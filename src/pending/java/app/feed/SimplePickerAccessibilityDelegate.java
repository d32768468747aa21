/*
 * Accessibility delegate that keeps the default node info and only marks the view with the button
 * role, adding no custom action labels.
 */
package app.feed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class SimplePickerAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final SimplePickerGridViewCursorAdapter adapter;

   public SimplePickerAccessibilityDelegate(SimplePickerGridViewCursorAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      // Defaults are filled first; only the role is changed afterwards.
      super.onInitializeAccessibilityNodeInfo(view, info);
      AccessibilityUtil.setRole(info, AccessibilityRole.BUTTON);
   }
}
