package app.feed;

/** The styles of the bar over the content below the watch-and-more player; DEFAULT is the screen's own. */
public enum ActionBarDefaults {
    DEFAULT
}
