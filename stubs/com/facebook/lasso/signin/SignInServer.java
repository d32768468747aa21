// Stand-in for the maker's sign-in (authentication) server, which is not rebuilt here. It accepts
// only the one account it was given at start - the system property "lasso.signin.account" in the
// form "identifier:password", or a call to accept() - and refuses every other identifier or
// password.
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
        String uid = Long.toString(100000000L + Math.abs((long) identifier.hashCode()));
        return new Session(uid, UUID.randomUUID().toString(), identifier);
    }
}
