package app.feed;

/** How a thread view renderer's rows are aligned; its ordinal picks the decorator list (ThreadViewConfigurator). */
public enum RowAlignment {
    ALIGN_DEFAULT,
    ALIGN_CENTER,
    ALIGN_ADMIN,
    ALIGN_TEXT,
    ALIGN_AUDIO,
    ALIGN_ACTION
}
