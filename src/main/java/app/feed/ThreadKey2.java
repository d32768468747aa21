package app.feed;

/** The theme of a thread view: the colour its accents and sent bubbles take (-1 for the style's own). */
public class ThreadKey2 {
    public final int color;

    public ThreadKey2(int color) {
        this.color = color;
    }
}
