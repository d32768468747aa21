package app.feed;

/** Receives the result of one Watch data load. */
public final class VideoHomeCallback {
    public final VideoHomeRequest request;
    public boolean done;

    public VideoHomeCallback(VideoHomeRequest request) {
        this.request = request;
    }
}
