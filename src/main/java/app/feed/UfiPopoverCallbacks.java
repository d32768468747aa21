package app.feed;

import android.view.View;

/**
 * Callbacks driven by the popover fragment. PopoverDragHelper calls onPause, onResume and
 * isDragAllowed.
 */
public interface UfiPopoverCallbacks {

  int adjustFlingVelocity(FlingEvent flingEvent, int gestureVelocity);

  boolean isDragAllowed(float x, float y, FlingEvent flingEvent);

  boolean disableDragToDismiss(FlingEvent flingEvent);

  String getTitle();

  View getHeaderView();

  boolean onDismissRequested();

  void onOpened();

  void onPause();

  /** The panel showing this content was paused (its tab left). */
  void onContentPaused();

  void onResume();

  void onHeaderAttached(View header);
}
