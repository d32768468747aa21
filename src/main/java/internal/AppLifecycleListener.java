package internal;

/**
 * Told when the app as a whole goes to the background (no activity started) and comes back.
 */
public interface AppLifecycleListener {
    void onAppBackgrounded();

    void onAppForegrounded();
}
