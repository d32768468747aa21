package app.feed;

/** One color choice of the text color picker: its color, whether it is on and chosen, and its use count. */
public final class HighlightSource {
    public int color;
    public int count;
    public boolean enabled;
    public boolean selected;

    public HighlightSource(HighlightFlags flags) {
        this.count = flags.count;
        this.enabled = flags.enabled;
    }
}
