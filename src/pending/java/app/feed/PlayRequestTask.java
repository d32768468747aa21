/*
 * Captures a play request and a replay flag, then forwards them with a fixed threshold to
 * ConnectionHolder.startPlayRequest when run.
 */
package app.feed;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

public final class PlayRequestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$3";
    public final ConnectionHolder client;
    public final VideoPlayRequest request;
    public final boolean replay;
    public final float threshold;

    public PlayRequestTask(ConnectionHolder client, VideoPlayRequest request, boolean replay) {
        this.client = client;
        this.request = request;
        this.replay = replay;
        // Every task uses 0.001 because the constructor has no threshold parameter.
        this.threshold = 0.001f;
    }

    @Override
    public final void run() {
        ConnectionHolder.startPlayRequest(this.client, this.request, this.replay, this.threshold);
    }
}
