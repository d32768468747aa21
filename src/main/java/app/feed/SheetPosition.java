package app.feed;

/** Where a share sheet stands: its first height, or expanded to the top. */
public enum SheetPosition {
    DEFAULT,
    EXPANDED
}
