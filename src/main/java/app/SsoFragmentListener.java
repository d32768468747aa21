package app;

/**
 * What the single sign-on view asks of its fragment.
 */
public interface SsoFragmentListener {
    void onFacebookSsoClicked(AuthRequest request);

    void onInstagramSsoClicked(AuthRequest request);

    /** The user wants another account; the flag tells whether a single sign-on session was found. */
    void onSwitchAccounts(boolean shouldHideSsoButton);

    boolean isSsoAvailable();

    void startSso();
}
