package app.feed;

/** The status data of a thread the viewer blocked: who was blocked. */
public class BlockedThreadData {
    public String blockedUserId;
}
