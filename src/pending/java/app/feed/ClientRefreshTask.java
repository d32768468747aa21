/*
 * Wraps ConnectionHolder.refreshClient for one holder as a Runnable, so a caller can schedule the
 * refresh instead of running it directly.
 */
package app.feed;

public final class ClientRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$4";
    public final ConnectionHolder client;

    public ClientRefreshTask(ConnectionHolder client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ConnectionHolder.refreshClient(this.client);
    }
}
