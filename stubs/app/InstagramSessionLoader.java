// Stand-in for reading the session that the Instagram app shares for single sign-on; Instagram is
// not on this device. It finds none, unless an account was given at start as the system property
// "lasso.sso.instagram" in the form "username:token" (SignInServer.authenticateToken accepts the token).
package app;

import android.content.Context;

import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;

public final class InstagramSessionLoader {
    /** The Instagram session on this device, or null when there is none. */
    public InstagramSSOSessionInfo load(Context context) {
        String[] account = SessionInfoReader.given("lasso.sso.instagram");
        return account == null ? null : new InstagramSSOSessionInfo(account[0], account[1]);
    }
}
