package app.feed;

/** Hands the safe-browsing client's connection to the listener that asked for it. */
public final class ConnectionCallbacksAdapter implements CastApiClient.ConnectionCallbacks {
    public final SafeBrowsingClient client;
    public final ConnectionListener listener;

    public ConnectionCallbacksAdapter(SafeBrowsingClient client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onConnected() {
        if (listener != null) {
            listener.onConnected();
        }
    }
}
