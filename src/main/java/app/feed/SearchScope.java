package app.feed;

/** Where a scoped search looks: the tab or kind of result it is limited to. */
public enum SearchScope {
    ALL,
    PEOPLE,
    PAGES,
    GROUPS,
    EVENTS,
    VIDEO
}
