package app.feed;

/** Where the conversation guide's suggestions show; its lowercased name goes to the query. */
public enum SuggestionSurface {
    SHARE_SHEET
}
