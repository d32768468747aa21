package app.feed;

/** The kinds of tab the tab bar shows; the value names the tab in logs and taps. */
public enum TabKind {
    BOOKMARK("bookmarks"),
    FEED("feed");

    private final String value;

    TabKind(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
