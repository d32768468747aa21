package app.feed;

/** The contact rankings a contact list asks for; ReshareBottomSheetFragment.toRankType maps each to its GraphQL rank type. */
public enum ContactScoreType {
    INBOX_ACTIVE_NOW,
    CONTACT_SEARCH,
    MONTAGE_USER,
    BROADCAST_FLOW_TOP_CONTACTS,
    BROADCAST_FLOW_NEEDY_CONTACTS,
    RTC_TOP_CONTACTS,
    GROUP_SEARCH,
    NON_CONTACT_SEARCH,
    UNIFIED_SEARCH,
    ACTIVE_BEEPER,
    MONTAGE_AND_ACTIVE_NOW,
    PAGE_SEARCH,
    OMNIPICKER_NULLSTATE,
    CONTACT_SEARCH_NULLSTATE,
    MESSENGER_MONTAGE_SEEN_SHEET,
    OMNIPICKER_KEYPRESS,
    CLOSE_CONNECTION,
    CONTACT_TAB_ACTIVE_NOW,
    MESSENGER_INBOX_THREADS,
    INBOX_ACTIVE_NOW_NO_BOOSTING,
    BROADCAST_FLOW_TOP_CONTACTS_FB_SHARE,
    BROADCAST_FLOW_TOP_CONTACTS_MESSENGER_SHARE,
    BROADCAST_FLOW_TOP_CONTACTS_EXTERNAL_SHARE;

    /** The name the ranking counters log it under. */
    public final String loggingName = name().toLowerCase(java.util.Locale.US);
}
