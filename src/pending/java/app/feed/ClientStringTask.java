/*
 * Captures a holder and a string. When run, it passes both to ConnectionHolder.applyString.
 */
package app.feed;

public final class ClientStringTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$7";
    public final ConnectionHolder client;

    /**
     * Stored as passed in, so null reaches applyString unchanged.
     */
    public final String value;

    public ClientStringTask(ConnectionHolder client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public final void run() {
        ConnectionHolder.applyString(this.client, this.value);
    }
}
