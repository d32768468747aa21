package app.feed;

import java.util.function.Supplier;

/** A camera-roll list item before it is drawn: what makes its component, and the component's name. */
public final class MediaComponentHolder {
    public Supplier<Component> factory;
    public String name;
}
