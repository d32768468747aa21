package app.feed;

/** One filter of an avatar category's choices: its id and its label (null when it has none). */
public final class FilterItem {
    public final String id;
    public final String label;

    public FilterItem(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
