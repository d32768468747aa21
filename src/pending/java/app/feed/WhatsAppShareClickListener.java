/*
 * Click handler for the WhatsApp button. It logs the click, notifies the lifecycle listener and
 * logs a trivia click event for gameshow models. It then sends the model's B7X text as plain text
 * in a SEND intent addressed to the WhatsApp package.
 */
package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.display.sharedialog.utils.GameshowShareDialogModel;

public final class WhatsAppShareClickListener implements View.OnClickListener {
  public final FacecastShareDialogHeaderBar headerBar;

  public WhatsAppShareClickListener(FacecastShareDialogHeaderBar headerBar) {
    this.headerBar = headerBar;
  }

  @Override
  public final void onClick(View view) {
    FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "share_to_whatsapp");

    if (this.headerBar.shareListener != null) {
      this.headerBar.shareListener.onWhatsAppShareStarted();
    }

    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");

    FacecastShareDialogModel model = this.headerBar.model;
    if (model instanceof GameshowShareDialogModel) {
      // Log the share tap for gameshow videos
      TriviaGameLogger triviaGameLogger =
          (TriviaGameLogger) ServiceLocator2.getInstance(8, 33087, this.headerBar.injectionContext);
      String videoId = model.B4C();
      USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(triviaGameLogger);
      // The trivia event is filled in and sent only when A0B returns true.
      if (event.A0B()) {
        USLEBaseShape0S0000000 clickEvent = event.A0G("click", 139);
        clickEvent.A0G("whatsapp_share_button", 144);
        clickEvent.A0G(videoId, 179);
        clickEvent.A0E(0, 73);
        clickEvent.A00();
      }
    }

    intent.putExtra("android.intent.extra.TEXT", this.headerBar.model.B7X());
    intent.setType("text/plain");
    // setPackage limits the intent to the WhatsApp app, so no other share target can handle it.
    intent.setPackage("com.whatsapp");
    // onWhatsAppShareLaunched runs only if launch returns normally. An ActivityNotFoundException
    // instead posts the not-installed toast through ActionDispatcher3 and skips that callback.
    try {
      IntentLauncher.launch(intent, this.headerBar.getContext());

      if (this.headerBar.shareListener != null) {
        this.headerBar.shareListener.onWhatsAppShareLaunched();
      }
    } catch (ActivityNotFoundException e) {
      ((ActionDispatcher3) ServiceLocator2.getInstance(6, 17025, this.headerBar.injectionContext)).post(
          new WhatsAppNotInstalledToast(this.headerBar));
    }
  }
}
