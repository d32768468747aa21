package app.feed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility helpers for views. */
public final class ViewUtil {

  private ViewUtil() {}

  /** Moves the accessibility focus (what a screen reader reads next) to the view. */
  public static void requestAccessibilityFocus(View view) {
    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  public static void sendAccessibilityFocus(View view) {
    requestAccessibilityFocus(view);
  }

  public static void focus(View view) {
    requestAccessibilityFocus(view);
  }

  public static void announce(View view, CharSequence text) {
    view.announceForAccessibility(text);
  }

  /** Has a screen reader read the view's description, or its text when it is a text view. */
  public static void announceForAccessibility(View view) {
    CharSequence text = view.getContentDescription();
    if (text == null && view instanceof android.widget.TextView) {
      text = ((android.widget.TextView) view).getText();
    }
    if (text != null) {
      view.announceForAccessibility(text);
    }
  }

  public static void announceForAccessibility(View view, CharSequence text) {
    view.announceForAccessibility(text);
  }

  /** After delayMs, has accessibility services read the view's window again (its focus or text changed). */
  public static void scheduleAccessibilityRefresh(View view, long delayMs) {
    view.postDelayed(() -> view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED), delayMs);
  }
}
