package app.feed;

/** Drawing style of an icon of the icon set. */
public enum IconStyle {
    FILLED,
    OUTLINE
}
