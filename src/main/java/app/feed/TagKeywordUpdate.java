package app.feed;

/** The tag search field's new text. */
public class TagKeywordUpdate {
    public final String text;

    public TagKeywordUpdate(String text) {
        this.text = text;
    }
}
