package app.feed;

/** Connection state of a realtime channel. */
public enum ConnectionStatus {
    DISCONNECTED
}
