package app.feed;

import java.util.UUID;

/** Makes a fresh id for each client request. */
public final class ClientRequestIdProvider {
    public String getRequestId() {
        return UUID.randomUUID().toString();
    }
}
