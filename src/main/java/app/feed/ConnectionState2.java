package app.feed;

/** Where a cast session stands with its TV: not connected, connecting, connected, or suspended. */
public enum ConnectionState2 {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    SUSPENDED
}
