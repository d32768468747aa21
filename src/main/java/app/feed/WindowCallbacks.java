package app.feed;

import android.content.res.Configuration;

/**
 * Handles view lifecycle callbacks.
 */
public interface WindowCallbacks {
  /**
   * Invoked when the view is attached to the window.
   */
  void onAttachedToWindow();

  /**
   * Invoked when the configuration (orientation, etc.) is changed.
   */
  void onConfigurationChanged(Configuration newConfig);
}
