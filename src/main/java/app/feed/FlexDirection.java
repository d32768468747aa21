package app.feed;

/** Main axis of a flex container. */
public enum FlexDirection {
    COLUMN, COLUMN_REVERSE, ROW, ROW_REVERSE
}
