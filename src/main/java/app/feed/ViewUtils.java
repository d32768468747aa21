/*
 * Thin static wrappers over View and ViewCompat calls, so callers reach the platform and androidx
 * helpers in one place. The class keeps no state, and each method only forwards its arguments to a
 * single call.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** View helpers over the platform and androidx compat calls. */
public final class ViewUtils {

  /**
   * The private constructor keeps the class from being instantiated, since every member is static.
   */
  private ViewUtils() {}

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  /** The view with the id in root's tree; throws when there is none. */
  public static <T extends View> T requireViewById(View root, int id) {
    return ViewFinder.requireViewById(root, id);
  }

  /**
   * Shifts the view's top and bottom by offset pixels without a layout pass: an offset of 10 moves
   * it 10 px down, and -10 moves it up.
   */
  public static void offsetTopAndBottom(View view, int offset) {
    ViewCompat.offsetTopAndBottom(view, offset);
  }

  /**
   * The action runs on the next animation frame, not at once.
   */
  public static void postOnAnimation(View view, Runnable action) {
    view.postOnAnimation(action);
  }

  /**
   * Asks the framework to send window insets to the view again, so inset listeners run once more.
   */
  public static void requestApplyInsets(View view) {
    ViewCompat.requestApplyInsets(view);
  }

  public static void setAccessibilityHeading(View view, boolean heading) {
    ViewCompat.setAccessibilityHeading(view, heading);
  }

  public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
    ViewCompat.setAccessibilityDelegate(view, delegate);
  }

  public static void setTranslationZ(View view, float translationZ) {
    view.setTranslationZ(translationZ);
  }

  /**
   * Start and end follow the layout direction, so in a right-to-left layout start is the right
   * side.
   */
  public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
    view.setPaddingRelative(start, top, end, bottom);
  }

  public static void setBackgroundTintList(View view, ColorStateList tint) {
    ViewCompat.setBackgroundTintList(view, tint);
  }

  /**
   * The platform keeps one listener per view, so this replaces any listener set earlier.
   */
  public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
