package app.feed;

/** The tag-people screen's clear-all button: ClearTagComponent clears the screen's tags through it. */
public final class ClearTagsClickHandler {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public ClearTagsClickHandler(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
