/*
 * Immutable record of a word's text with its start and exclusive end index in the source string.
 */
package app.feed;

public final class TextWord {
    public final int end;
    public final int start;
    public final String text;

    public TextWord(final String text, final int start, final int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
