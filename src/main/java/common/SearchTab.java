package common;

/** The kinds of search result, one per tab of the search screen. */
public enum SearchTab {
    USER,
    HASHTAG,
    MUSIC,
    VIDEO
}
