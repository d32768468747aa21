/*
 * Runnable that shows a long toast saying WhatsApp is not installed, using the application
 * context.
 */
package app.feed;

import android.widget.Toast;

import com.facebook.lasso.R;

public final class WhatsAppNotInstalledToast implements Runnable {
  public final FacecastShareDialogHeaderBar headerBar;

  public WhatsAppNotInstalledToast(FacecastShareDialogHeaderBar headerBar) {
    this.headerBar = headerBar;
  }

  @Override
  public final void run() {
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(this.headerBar.getContext().getApplicationContext(), R.string.live_share_whatsapp_button_not_installed, 1).show();
  }
}
