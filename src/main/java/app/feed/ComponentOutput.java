package app.feed;

/** The size a component measured itself at, in pixels. */
public class ComponentOutput {
    public int width;
    public int height;
}
