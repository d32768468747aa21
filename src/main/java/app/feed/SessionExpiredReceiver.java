/*
 * Reacts to a session-expiry broadcast by showing a non-cancelable dialog whose only button runs a
 * logout listener built from the shared session state and activity. The shared state's
 * dialogShowing flag is set right after the dialog is shown, so later broadcasts do nothing while
 * it stays true.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.DialogBuilder;
import com.facebook.lasso.R;

public final class SessionExpiredReceiver implements ActionReceiver {

  public final Activity activity;
  public final SessionState sessionState;

  public SessionExpiredReceiver(
      final SessionState sessionState,
      final Activity activity) {
    this.sessionState = sessionState;
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastResult callback) {
    final String uid = intent.getStringExtra("arg_uid");

    // A broadcast whose arg_uid extra is empty shows nothing and leaves dialogShowing untouched.
    if (!StringUtil.isEmpty(uid)) {
      if (!sessionState.dialogShowing) {
        final DialogBuilder builder = new DialogBuilder(activity);
        builder.setMessage(R.string.lasso_session_expired_dialog_message);
        builder.setPositiveButton(
            R.string.kototoro_user_setting_logout_button_text,
            new LogoutClickListener2(sessionState, activity));
        builder.setCancelable(false);
        builder.create().show();
        // Set only after show(), so the flag stays false if building the dialog throws.
        sessionState.dialogShowing = true;
      }
    }
  }
}
