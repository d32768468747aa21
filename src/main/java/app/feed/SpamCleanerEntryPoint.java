package app.feed;

/** Where the admin opened the block-member sheet from; it picks the sheet's texts. */
public enum SpamCleanerEntryPoint {
    MEMBER_LIST,
    MEMBER_LIST_SEARCH,
    GROUPS_FEED,
    REPORTED_COMMENT,
    REPORTED_POST,
    REPORTED_REPLY,
    REPORTED_POLL_OPTION,
    REPORTED_CONTENT
}
