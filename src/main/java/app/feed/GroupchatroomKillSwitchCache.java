package app.feed;

/** The group chat room banner's kill switch, once resolved. */
public final class GroupchatroomKillSwitchCache {
    public static Boolean cached;

    private GroupchatroomKillSwitchCache() {
    }
}
