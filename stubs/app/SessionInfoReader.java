// Stand-in for reading the session that another of the maker's apps (the SSO source) shares with
// this app; those apps are not on this device. It finds none, unless an account was given at start
// as the system property "lasso.sso.account" in the form "name:token" (token = that account's
// access token, which SignInServer.authenticateToken accepts).
package app;

import android.content.Context;

import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;

import java.util.ArrayList;
import java.util.List;

public final class SessionInfoReader {
    private SessionInfoReader() {
    }

    /** The sessions the source's app shares with the app of the given id (none, or the one given). */
    public static List<FirstPartySsoSessionInfo> read(Context context, String appId, SsoSource source) {
        List<FirstPartySsoSessionInfo> sessions = new ArrayList<>();
        String[] account = given("lasso.sso.account");
        if (account != null) {
            sessions.add(new FirstPartySsoSessionInfo(account[0], account[1]));
        }
        return sessions;
    }

    /** The "name:token" setting of the given name split in two, or null when it is not set. */
    static String[] given(String property) {
        String value = System.getProperty(property);
        int colon = value == null ? -1 : value.indexOf(':');
        return colon > 0 ? new String[] {value.substring(0, colon), value.substring(colon + 1)} : null;
    }
}
