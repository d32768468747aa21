package app.feed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Binding 25584: the one delight view shown over the activity's window, and its window layout. */
public final class DelightsOverlayManager {
  public View mView;
  public WindowManager.LayoutParams mLayoutParams;

  /** Puts view over the activity, in place of the one shown before. */
  public void show(Activity activity, View view) {
    removeView(mView);
    mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
    removeView(view);
    activity.getWindowManager().addView(view, mLayoutParams);
    mView = view;
  }

  /** Takes view off the window (or its parent) it is shown in; null or a view not shown is left. */
  public static void removeView(View view) {
    if (view == null) {
      return;
    }
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    } else if (view.isAttachedToWindow()) {
      ((WindowManager) view.getContext().getSystemService(android.content.Context.WINDOW_SERVICE)).removeViewImmediate(view);
    }
  }
}
