/*
 * Makes the debug text visible, sets it to the captured string and raises the debug container
 * above its siblings in its parent, so the overlay draws over other content.
 */
package app.feed;

import android.view.View;

public final class ShowDebugTextRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.games.cloudgaming.nativeplayer.CloudGamingDebugController$1";
  public final CloudGamingDebugController controller;
  public final String text;

  public ShowDebugTextRunnable(
      final CloudGamingDebugController controller,
      final String text) {
    this.controller = controller;
    this.text = text;
  }

  @Override
  public final void run() {
    controller.debugText.setVisibility(View.VISIBLE);
    controller.debugText.setText(text);
    controller.debugContainer.bringToFront();
  }
}
