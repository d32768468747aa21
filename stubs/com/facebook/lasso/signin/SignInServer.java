// Stand-in for the maker's sign-in (authentication) server, which is not rebuilt here. It accepts
// only the one account it was given at start - the system property "lasso.signin.account" in the
// form "identifier:password", or a call to accept() - and refuses every other identifier or
// password. A token sign-in (single sign-on through another of the maker's apps) is accepted only
// for the token of the account given as "lasso.sso.account" or "lasso.sso.instagram" ("name:token").
package com.facebook.lasso.signin;

import app.feed.AttachmentUploadErrorCode;
import com.facebook.fbservice.service.ServiceException;

import java.util.UUID;

public final class SignInServer {

    /** What the server hands back on a successful sign-in. */
    public static final class Session {
        public final String uid;
        public final String accessToken;
        public final String name;

        Session(String uid, String accessToken, String name) {
            this.uid = uid;
            this.accessToken = accessToken;
            this.name = name;
        }
    }

    private static String identifier;
    private static String password;

    private SignInServer() {
    }

    /** Sets the one account that will be accepted. */
    public static synchronized void accept(String accountIdentifier, String accountPassword) {
        identifier = accountIdentifier;
        password = accountPassword;
    }

    public static synchronized Session authenticate(String givenIdentifier, String givenPassword)
            throws ServiceException {
        if (identifier == null) {
            String account = System.getProperty("lasso.signin.account");
            int colon = account == null ? -1 : account.indexOf(':');
            if (colon > 0) {
                accept(account.substring(0, colon), account.substring(colon + 1));
            }
        }
        if (identifier == null || !identifier.equals(givenIdentifier)
                || !password.equals(givenPassword)) {
            throw new ServiceException(AttachmentUploadErrorCode.API_ERROR,
                    "The password you entered is incorrect");
        }
        return newSession(identifier);
    }

    /** Signs in the account whose access token another app of the maker shared with this one. */
    public static Session authenticateToken(String token) throws ServiceException {
        for (String property : new String[] {"lasso.sso.account", "lasso.sso.instagram"}) {
            String account = System.getProperty(property);
            int colon = account == null ? -1 : account.indexOf(':');
            if (colon > 0 && token != null && token.equals(account.substring(colon + 1))) {
                return newSession(account.substring(0, colon));
            }
        }
        throw new ServiceException(AttachmentUploadErrorCode.API_ERROR, "The session has expired");
    }

    private static Session newSession(String accountIdentifier) {
        // An account the back end stores (by its email) signs in as that user.
        String[] user = backend.LocalGraphServer.get().find("email", accountIdentifier);
        if (user != null) {
            return new Session(user[0], UUID.randomUUID().toString(), user[1]);
        }
        String uid = Long.toString(100000000L + Math.abs((long) accountIdentifier.hashCode()));
        return new Session(uid, UUID.randomUUID().toString(), accountIdentifier);
    }
}
