package app;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.feed.ProfileStore;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.signin.SignInServer;

/**
 * One sign-in run by a login fragment: sends the credentials to the sign-in server, keeps the
 * session it returns in the profile store, and tells its callback how it went.
 */
public final class AuthOperation {

    /** Told how a sign-in went. */
    public interface Callback {
        void onSucceeded();

        void onFailed(ServiceException exception);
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
        if (running) {
            return;
        }
        running = true;
        Context context = fragment.requireContext();
        SignInServer.Session session;
        try {
            session = SignInServer.authenticate(credentials.identifier, credentials.password);
        } catch (ServiceException e) {
            running = false;
            callback.onFailed(e);
            return;
        }
        new ProfileStore(context).setSession(session.uid, session.accessToken, session.name);
        running = false;
        callback.onSucceeded();
    }
}
