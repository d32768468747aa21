package app.feed;

/** How much of the screen the social player's video takes: hidden, half (a tray shows) or full. */
public enum VisibilityState3 {
    HIDDEN,
    HALF,
    FULL
}
