package app.feed;

/** Collects the fields of a publish session's start. */
public final class PublishSessionStartDataBuilder {
    public String sessionId;
    public long targetId;
    public String composerType;
    public String postType;
}
