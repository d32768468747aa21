package app.feed;

/** What a list row starts with. */
public enum ListItemType {
    DEFAULT, RADIO_BUTTON
}
