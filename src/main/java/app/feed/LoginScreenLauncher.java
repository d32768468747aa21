package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.lasso.login.LoginActivity;

/** Sends a logged-out user to the login screen (the logged-out feed's tabs and login item). */
public final class LoginScreenLauncher implements ContextCallback {
    @Override
    public void onAttach(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
