package app.feed;

/** The navigation icon of a title bar: back arrow or close cross. */
public enum TitleBarButtonType {
    BACK_ARROW,
    CROSS
}
