/*
 * Routes a single sign-on result to its fragment; the isFacebook flag (true here, false for
 * InstagramAuthCallback) tells the fragment which kind of sign-on produced it.
 */
package app;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.login.KototoroFirstPartySsoFragment;

/**
 * Hands the outcome of a Facebook single sign-on (or, for InstagramAuthCallback, an Instagram one)
 * back to its fragment.
 */
public class FacebookAuthCallback implements AuthOperation.Callback {
    public final KototoroFirstPartySsoFragment fragment;
    private final boolean isFacebook;

    public FacebookAuthCallback(KototoroFirstPartySsoFragment fragment) {
        this(fragment, true);
    }

    /**
     * Package-private: code in this package, such as InstagramAuthCallback, chooses the flag, and
     * other callers get true.
     */
    FacebookAuthCallback(KototoroFirstPartySsoFragment fragment, boolean isFacebook) {
        this.fragment = fragment;
        this.isFacebook = isFacebook;
    }

    @Override
    public void onSucceeded(OperationResult result) {
        // The fragment takes out the AuthenticationResult that AuthOperation put under "result".
        KototoroFirstPartySsoFragment.onSsoSucceeded(fragment, isFacebook,
                KototoroFirstPartySsoFragment.getAuthenticationResult(result));
    }

    @Override
    public void onFailed(ServiceException exception) {
        fragment.onSsoFailed(isFacebook, exception);
    }
}
