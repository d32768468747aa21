/*
 * Forwards a connection event by reading the current session from the shared reference at callback
 * time and submitting a connection request to the executor that ClientRegistry holds for that
 * session.
 */
package app.feed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallback implements ConnectionListener {

    public final ApiClient apiClient;
    public final AtomicReference<CastApiClient> sessionRef;
    public final StatusCallback callback;

    public ConnectedCallback(ApiClient apiClient, AtomicReference<CastApiClient> sessionRef, StatusCallback callback) {
        this.apiClient = apiClient;
        this.sessionRef = sessionRef;
        this.callback = callback;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ApiClient client = this.apiClient;
        // The session is read when the callback fires, not when it is constructed, so a session
        // set in the reference afterwards is the one used.
        CastApiClient session = (CastApiClient) this.sessionRef.get();
        StatusCallback callback = this.callback;
        ClientRegistry.REGISTRY.getClientFor(session).submit(new ConnectionRequest(client, callback, true, session));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
