package app.feed;

import android.app.Activity;
import android.view.Window;

/** Gives a white-chrome screen a status bar of its surface colour with dark icons (light ones in dark mode). */
public final class StatusBarStyler {
  private StatusBarStyler() {}

  public static void apply(Activity activity, Window window) {
    StatusBarUtil.setStatusBarColor(window, ColorResolver3.resolve(activity, ColorUsage.SURFACE_BACKGROUND));
    StatusBarUtil.setLightStatusBar(window, !ColorResolver.isDarkMode(activity));
  }
}
