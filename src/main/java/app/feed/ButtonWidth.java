package app.feed;

/** How wide a button lays out: as wide as the space it is given, or as wide as its label. */
public enum ButtonWidth {
    FLEXIBLE,
    CONSTRAINED
}
