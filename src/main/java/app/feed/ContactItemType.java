package app.feed;

/** The kind of a ranked contact (a person in or out of the contact list, a group, a page, a game). */
public enum ContactItemType {
    UNKNOWN,
    CONTACT,
    NON_CONTACT,
    GROUP,
    PAGE,
    GAME
}
