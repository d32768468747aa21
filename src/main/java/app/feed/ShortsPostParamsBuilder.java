package app.feed;

/** The values of a short-form video post's parameters, set one by one before they are built. */
public final class ShortsPostParamsBuilder {
    public String composerSessionId;
    public String description;
    public String mediaAssetId;
}
