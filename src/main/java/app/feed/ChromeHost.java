package app.feed;

/** The in-app browser as the host of its chrome and page: told when its screen area gains focus. */
public interface ChromeHost {
    void notifyFocus();
}
