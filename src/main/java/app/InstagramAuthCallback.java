package app;

import com.facebook.lasso.login.KototoroFirstPartySsoFragment;

/**
 * Hands the outcome of an Instagram single sign-on back to its fragment.
 */
public final class InstagramAuthCallback extends FacebookAuthCallback {
    public InstagramAuthCallback(KototoroFirstPartySsoFragment fragment) {
        super(fragment, false);
    }
}
