package app.feed;

/** The colours a loading placeholder (glimmer) shape is painted with. */
public class GlimmerConfig {
    public final int color;

    public GlimmerConfig(int color) {
        this.color = color;
    }
}
