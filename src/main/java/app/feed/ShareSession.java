package app.feed;

/**
 * One share or post flow (quick share, write post, share sheet): its injected services and the
 * status messages it shows the user while the post is published.
 */
public final class ShareSession {
    public final ScopedProvider2 injector;

    public ShareSession(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(18, injectorContext);
    }

    /** Shows the message of the string resource as a toast, on the UI thread. */
    public static void showMessage(ShareSession share, int messageRes) {
        ((ActionDispatcher3) ServiceLocator2.get(7, 17025, share.injector)).post(new ShareStatusResIdRunnable(share, messageRes));
    }

    /** Shows the message as a toast, on the UI thread. */
    public static void showMessage(ShareSession share, String message) {
        ((ActionDispatcher3) ServiceLocator2.get(7, 17025, share.injector)).post(new ShareStatusMessageRunnable(share, message));
    }
}
