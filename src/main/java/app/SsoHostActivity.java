package app;

/**
 * A login host that can sign in through another of the maker's apps (single sign-on).
 */
public interface SsoHostActivity {
    /** Whether another app on this device has a session to sign in with. */
    boolean isSsoAvailable();

    /** Shows the single sign-on screen. */
    void startSso();
}
