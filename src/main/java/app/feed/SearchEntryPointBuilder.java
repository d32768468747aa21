package app.feed;

/** The values of a SearchEntryPoint, set one by one before it is built. */
public final class SearchEntryPointBuilder {
    public String sessionId;
    public String entryPoint;
    public String primaryId;
    public String secondaryId;
    public SearchEntryPointSource source;
}
