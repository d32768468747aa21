package app.feed;

/** The theme of a thread view: the colour its accents take. */
public class ThreadKey2 {
    public final int accentColor;

    public ThreadKey2(int accentColor) {
        this.accentColor = accentColor;
    }
}
