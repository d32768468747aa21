package app.feed;

/** A tag the user picked on the tag search screen. */
public class TagSelection {
    public final String tagName;

    public TagSelection(String tagName) {
        this.tagName = tagName;
    }
}
