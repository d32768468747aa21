package app.feed;

/** A failed safe-browsing connection: logged, and the client disconnected so that the next connect starts over. */
public final class ConnectionFailedHandler implements CastApiClient.OnConnectionFailedListener {
    public final SafeBrowsingClient client;

    public ConnectionFailedHandler(SafeBrowsingClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionFailed(String reason) {
        Logger2.warn("SafeBrowsingClient", "Safe browsing connection failed: " + reason);
        client.refreshConnection();
    }
}
