package app.feed;

/** The network connection that a reader saw ("WIFI", "Celluar", "Disconnected", ...), or why it could not read it. */
public final class NetworkStatusResult {
    public final String status;
    public final Exception error;

    public NetworkStatusResult(String status) {
        this.status = status;
        this.error = null;
    }

    public NetworkStatusResult(Exception error) {
        this.status = null;
        this.error = error;
    }
}
