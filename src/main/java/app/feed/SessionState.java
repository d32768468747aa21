package app.feed;

/**
 * The signed-in session as the main screen sees it: the broadcasts that can end it, the receiver
 * registered for them, and whether the session-expired dialog is up.
 */
public final class SessionState {
    public final BroadcastRegistry intentSink;
    public BroadcastReceiverRegistration registration;
    public boolean dialogShowing;

    public SessionState(InjectorContext injector) {
        this.intentSink = (BroadcastRegistry) injector.getInstance(8411);
    }
}
