/*
 * Holds a main and a secondary string, both starting empty rather than null.
 */
package app.feed;

public final class TextPair {
    public String text;
    public String secondaryText;

    public TextPair() {
        text = "";
        secondaryText = "";
    }

}
