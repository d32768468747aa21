package app.feed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.lasso.login.LoginActivity;

/**
 * Logs out from a screen: forgets the signed-in account and opens the login screen in a new task,
 * closing the screens of the old session.
 */
public final class LogoutClickListener2 implements DialogInterface.OnClickListener {
    public final SessionState sessionState;
    public final Activity activity;

    public LogoutClickListener2(SessionState sessionState, Activity activity) {
        this.sessionState = sessionState;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        sessionState.dialogShowing = false;
        new ProfileStore(activity).clearSession();
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        IntentLauncher.launch(intent, activity);
        activity.finish();
    }
}
