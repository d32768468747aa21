package app.feed;

import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.lasso.login.LoginActivity;
import com.facebook.lasso.main.KototoroMainAppActivity;

/**
 * Logs out: forgets the signed-in account, tells the session listeners, and opens the login screen
 * in place of the main screen.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final KototoroMainAppActivity activity;

    public LogoutClickListener(KototoroMainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ProfileStore) ServiceLocator2.get(4, 41792, activity.scopedProvider)).clearSession();
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        IntentLauncher.launch(intent, activity);
        ((SessionListeners) ServiceLocator2.get(6, 41650, activity.scopedProvider)).notifySessionEnded();
    }
}
