package app.feed;

/** Builds where a post goes: the target's id (a timeline or a group) and its privacy (JSON), when it has one. */
public final class FeedDestinationParamsBuilder {
    public long targetId;
    public String privacy;
}
