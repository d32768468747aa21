package app.feed;

/** Where a video plugin's view sits in the player (PluginLayoutParams' anchor, by position). */
public enum LayoutAnchor {
    NONE,
    INNER_TOP,
    INNER_BOTTOM,
    ABOVE,
    BELOW
}
