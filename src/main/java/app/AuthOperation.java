package app;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.ProfileStore;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.protocol.AuthenticationResultImpl;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.signin.SignInServer;

/**
 * One sign-in run by a login fragment: sends the credentials (or a token shared by another app)
 * to the sign-in server, keeps the session it returns in the profile store, and tells its
 * callback how it went; a success carries the AuthenticationResult under "result".
 */
public final class AuthOperation {

    /** Told how a sign-in went. */
    public interface Callback {
        void onSucceeded(OperationResult result);

        void onFailed(ServiceException exception);
    }

    private interface SignIn {
        SignInServer.Session run() throws ServiceException;
    }

    public final Fragment fragment;
    public final String name;
    public Callback callback;
    private boolean running;

    private AuthOperation(Fragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    public static AuthOperation create(Fragment fragment, String name) {
        return new AuthOperation(fragment, name);
    }

    public boolean isRunning() {
        return running;
    }

    public void start(String operationType, PasswordCredentials credentials) {
        run(() -> credentials.source == TokenSource.KOTOTORO_INSTAGRAM_TOKEN
                ? SignInServer.authenticateToken(credentials.password)
                : SignInServer.authenticate(credentials.identifier, credentials.password));
    }

    /** The parameters hold "passwordCredentials", or the "accessToken" of a single sign-on. */
    public void start(String operationType, Bundle params) {
        PasswordCredentials credentials = params.getParcelable("passwordCredentials");
        if (credentials != null) {
            start(operationType, credentials);
        } else {
            run(() -> SignInServer.authenticateToken(params.getString("accessToken")));
        }
    }

    private void run(SignIn signIn) {
        if (running) {
            return;
        }
        running = true;
        Context context = fragment.requireContext();
        SignInServer.Session session;
        try {
            session = signIn.run();
        } catch (ServiceException e) {
            running = false;
            callback.onFailed(e);
            return;
        }
        new ProfileStore(context).setSession(session.uid, session.accessToken, session.name);
        running = false;
        Bundle data = new Bundle();
        data.putParcelable("result", new AuthenticationResultImpl(session.uid, session.accessToken, session.name));
        callback.onSucceeded(OperationResult.forSuccess(data));
    }
}
