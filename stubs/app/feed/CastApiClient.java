/*
 * Stand-in for Google Play services' API client (GoogleApiClient), through which the app reaches
 * the Safe Browsing API. Play services are not on this machine: connect() connects at once and
 * tells the connection callbacks; nothing else is reached.
 */
package app.feed;

import java.util.List;

public final class CastApiClient {
    public interface ConnectionCallbacks {
        void onConnected();
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(String reason);
    }

    private final List<ConnectionCallbacks> connectionCallbacks;
    private boolean connected;

    CastApiClient(List<ConnectionCallbacks> connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    public void connect() {
        synchronized (this) {
            connected = true;
        }
        for (ConnectionCallbacks callbacks : connectionCallbacks) {
            callbacks.onConnected();
        }
    }

    public synchronized void disconnect() {
        connected = false;
    }
}
