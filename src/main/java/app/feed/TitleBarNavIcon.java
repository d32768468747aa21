package app.feed;

/** The navigation button of a title bar component. */
public enum TitleBarNavIcon {
    BACK,
}
