package app.feed;

/** Told when the safe-browsing client has connected. */
public interface ConnectionListener {
    void onConnected();
}
