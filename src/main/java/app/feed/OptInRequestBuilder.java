package app.feed;

/** Collects the fields of an OptInRequest. */
public final class OptInRequestBuilder {
    public String source;
    public String deviceId;
    public String prompt;
    public String surface;
}
