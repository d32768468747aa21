package app.feed;

/** The key a list item is told apart from the other items by. */
public interface ListItemKey {
}
