package app.feed;

/** The camera roll folder picker's scroll listener, handed to its list with the list's own. */
public final class FolderScrollListener extends ScrollListenerBase {
}
