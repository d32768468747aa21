/*
 * Handles a tray click by logging it with the TRAY entry point, then collapsing the controller's
 * tray.
 */
package app.feed;

import android.view.View;

import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiViewController;

/** Logs a tap from the tray and collapses the tray. */
public final class UfiTrayClickListener implements View.OnClickListener {
  public final SocialPlayerStreamingUfiViewController controller;

  public UfiTrayClickListener(SocialPlayerStreamingUfiViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    ((UfiLogger) ServiceLocator2.getInstance(2, 34370, controller.injector)).logClick(UfiEntryPoint.TRAY);
    // The UfiLogger is looked up from the controller's injector on every click rather than kept in
    // a field.
    controller.tray.collapse();
  }
}
