/*
 * Captures a holder and a string. When run, it passes both to ConnectionHolder.updateString.
 */
package app.feed;

public final class ClientStringUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$8";
    public final ConnectionHolder client;

    /**
     * Stored as passed in, so null reaches updateString unchanged.
     */
    public final String value;

    public ClientStringUpdateTask(ConnectionHolder client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public final void run() {
        ConnectionHolder.updateString(this.client, this.value);
    }
}
