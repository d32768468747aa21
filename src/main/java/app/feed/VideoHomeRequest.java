package app.feed;

/** One load of Watch (video home) data: which component, for which video and session, and from where. */
public final class VideoHomeRequest {
    public final Integer componentType;
    public boolean forceRefresh;
    public String videoId;
    public String sessionId;
    public String tracking;
    public String entryPoint;
    public String referrer;
    public String surface;
    public String storyJson;
    public OriginSource origin;

    public VideoHomeRequest(Integer componentType) {
        this.componentType = componentType;
    }
}
