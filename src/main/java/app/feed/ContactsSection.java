package app.feed;

/** The section of the contact picker a contact row stands in. */
public enum ContactsSection {
    TOP_FRIENDS
}
