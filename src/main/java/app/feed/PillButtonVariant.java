package app.feed;

/** The looks of a pill button: the regular one, and the highlighted one of a selected choice. */
public enum PillButtonVariant {
    REGULAR,
    HIGHLIGHTED
}
