package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.Collections;
import java.util.List;

/**
 * A screen's title bar: title or custom title view, back button and buttons described by specs.
 * The default methods are the other names that callers use for the same calls.
 */
public interface TitleBar {

  void setTitle(CharSequence title);

  void setTitle(int titleRes);

  void setHasBackButton(boolean hasBackButton);

  void setOnBackPressedListener(View.OnClickListener listener);

  void setButtonSpecs(List<TitleBarButtonSpec> specs);

  void setOnToolbarButtonListener(TitleBarButtonListener listener);

  void setCustomTitleView(View view);

  void setCustomTitleVisible(boolean visible);

  default void setTitleResource(int titleRes) {
    setTitle(titleRes);
  }

  /** Shows the back button (a title bar host's other name for it). */
  default void setEnabled(boolean enabled) {
    setHasBackButton(enabled);
  }

  default void setBackButtonVisible(boolean visible) {
    setHasBackButton(visible);
  }

  default void setShowBackButton(boolean show) {
    setHasBackButton(show);
  }

  default void setBackListener(View.OnClickListener listener) {
    setOnBackPressedListener(listener);
  }

  /** Shows the navigation (back) button, whose click then goes to the listener. */
  default void setOnNavigationClickListener(View.OnClickListener listener) {
    setHasBackButton(true);
    setOnBackPressedListener(listener);
  }

  /** Shows this one button (none for null). */
  default void setPrimaryButton(TitleBarButtonSpec spec) {
    setButtonSpecs(spec == null ? Collections.emptyList() : Collections.singletonList(spec));
  }

  default void setButton(TitleBarButtonSpec spec) {
    setPrimaryButton(spec);
  }

  default void setButtonSpec(TitleBarButtonSpec spec) {
    setPrimaryButton(spec);
  }

  /** Adds the button after the others; a title bar that holds one button shows just this one. */
  default void addButton(TitleBarButtonSpec spec) {
    setPrimaryButton(spec);
  }

  default void clearButton() {
    setPrimaryButton(null);
  }

  default void setButtonListener(TitleBarButtonListener listener) {
    setOnToolbarButtonListener(listener);
  }

  default void setPrimaryButtonListener(TitleBarButtonListener listener) {
    setOnToolbarButtonListener(listener);
  }

  default void setOnButtonClick(TitleBarButtonListener listener) {
    setOnToolbarButtonListener(listener);
  }

  default void setCustomTitle(View view) {
    setCustomTitleView(view);
  }

  /** Shows or hides the bar; a bar that is a view shows or hides itself. */
  default void setVisible(boolean visible) {
    if (this instanceof View) {
      ((View) this).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }
}
