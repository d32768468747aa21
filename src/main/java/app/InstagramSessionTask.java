package app;

import android.content.Context;

import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.lasso.login.KototoroFirstPartySsoFragment;

/**
 * Shows on the single sign-on screen the sessions its fragment has just loaded: the fragment's
 * Facebook-family session and the Instagram session given to execute (either may be null).
 */
public final class InstagramSessionTask {
    public final KototoroFirstPartySsoFragment fragment;
    public final Context context;

    public InstagramSessionTask(KototoroFirstPartySsoFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public void execute(InstagramSSOSessionInfo... sessions) {
        if (fragment.ssoView != null) {
            fragment.ssoView.showSessions(fragment.firstPartySessionInfo, sessions[0]);
        }
    }
}
