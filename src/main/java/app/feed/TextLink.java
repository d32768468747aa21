package app.feed;

/** A link inside a text: its length, where it starts and where it goes. */
public final class TextLink {
    public final int length;
    public final int start;
    public final String url;

    public TextLink(int length, int start, String url) {
        this.length = length;
        this.start = start;
        this.url = url;
    }
}
