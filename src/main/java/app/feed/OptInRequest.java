package app.feed;

/** A request for a location consent: the calling surface, the device and the prompt asked for. */
public final class OptInRequest {
    public final String source;
    public final String deviceId;
    public final String prompt;
    public final String surface;

    public OptInRequest(OptInRequestBuilder builder) {
        this.source = builder.source;
        this.deviceId = builder.deviceId;
        this.prompt = builder.prompt;
        this.surface = builder.surface;
    }
}
